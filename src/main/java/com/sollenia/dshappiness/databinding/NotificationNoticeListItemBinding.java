/*
 * Binds one notice row's views to a NoticViewModel and an ItemClickPresenter. The factories
 * inflate or accept a tagged root, and the constructor maps its six views, creates one click
 * callback and marks all bindings dirty. setItem and setPresenter record dirty bits and schedule a
 * rebind. executeBindings then copies the notice's title, description, create time and tag name
 * into the text views and, on a full pass, attaches the row click listener. A click on the root
 * hands the view and the current notice to the presenter's onItemClick.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class NotificationNoticeListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rb_btn has an id but no binding expression and takes slot 5, after the root at 0 and the
        // tagged views at 1 to 4.
        sViewsWithIds.put(R.id.rb_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    public final android.widget.ImageView rbBtn;
    @NonNull
    public final android.widget.TextView rtvTagname;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * Dirty bits: 0x1 means item, 0x2 means presenter and 0x4 means full rebind. The initial -1
     * has every bit set until invalidateAll narrows it to 0x4, and all access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public NotificationNoticeListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0);
        // Six slots, indexed 0 to 5, which matches the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views found by binding tag have the tag cleared after lookup; rbBtn was found by id and
        // keeps its tag.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.rbBtn = (android.widget.ImageView) bindings[5];
        this.rtvTagname = (android.widget.TextView) bindings[1];
        this.rtvTagname.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation above, since the pass it schedules attaches
        // itemClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, both 0x4 & 0x5 and 0x4 & 0x4 are non-zero, so the next pass
                // refreshes every text and reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setItem, 12 goes to setPresenter, and any other id returns false.
        // A wrongly typed value throws ClassCastException at the cast.
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing merges with pending work: 0x4 pending plus this call gives 0x5, which is
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 6 and then schedules a rebind; repeated sets before that
        // pass cost a single executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is tested by neither mask below, so setting only the presenter changes no view;
            // clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together under the lock, so a set that lands during the
            // rest of this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemTagName = null;
        com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel item = mItem;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemDescription = null;

        // Example: flags 0x1 after setItem. 0x1 & 0x5 is non-zero, so all four strings are
        // re-read, but 0x1 & 0x4 is zero, so the listener is left as it was. With a null item the
        // strings stay null and the text views are emptied.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.tagName
                    itemTagName = item.getTagName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter leaves a TextView untouched when its text already equals the new value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rtvTagname, itemTagName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Copies the fields to locals first, so the null check and the call see the same presenter
        // even if a setter runs on another thread. A null presenter makes the click a no-op, and
        // the item may reach onItemClick as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(view, item);
        }
    }
    @NonNull
    public static NotificationNoticeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form inflates
        // notification_notice_list_item via DataBindingUtil and attaches it to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNoticeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NotificationNoticeListItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.notification_notice_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationNoticeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNoticeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // runs.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.notification_notice_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationNoticeListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNoticeListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException that shows the tag
        // found.
        if (!"layout/notification_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationNoticeListItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never dirty this binding.
        return false;
    }
}
