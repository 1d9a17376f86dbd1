/*
 * Binds one news row's views to a NewsItemViewModel and an ItemClickPresenter. The static inflate
 * and bind factories build an instance, and its constructor maps the layout's views into fields,
 * creates one click callback and marks everything dirty. Setters store a variable, set a dirty bit
 * and request a rebind. executeBindings later consumes those bits under the lock and writes the
 * item's title, message, create time and type name into four text views. A tap on the root layout
 * reaches _internalCallbackOnClick, which passes the view and the current item to the presenter.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class NotificationNewsListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_btn, 5);
        sViewsWithIds.put(R.id.iv_red, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRed;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    public final android.widget.ImageView rbBtn;
    @NonNull
    public final android.widget.TextView rtvTagname;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 means the item changed, 0x2 the
     * presenter changed and 0x4 a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NotificationNewsListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is how many observable fields this binding tracks; it is zero here,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root, 1 to 4 are the views found by binding tag, and 5 and 6
        // are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRed = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view found by its binding tag has that tag cleared after lookup; ivRed and rbBtn
        // were found by id and are left untouched.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.rbBtn = (android.widget.ImageView) bindings[5];
        this.rtvTagname = (android.widget.TextView) bindings[1];
        this.rtvTagname.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, because the first executeBindings attaches
        // itemClickListener when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x4 are both non-zero), so a full pass re-reads the item and
                // reattaches the listener.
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
        // Dispatches by variable id: 6 goes to setItem and 12 to setPresenter. Any other id
        // returns false so the caller knows this layout lacks that variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, a pending 0x4 followed by
            // setItem gives 0x5, which still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks and then schedules executeBindings; several setter calls
        // before that pass are folded into a single pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a presenter change alone updates
            // no view; the click callback reads mPresenter when the tap happens.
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
            // Reads and clears the bits in one locked step, so a setter that runs during the rest
            // of this method sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        java.lang.String itemTitle = null;
        com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel item = mItem;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemGetTypeName = null;
        java.lang.String itemCreateTime = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is 1, so the texts refresh,
        // while 0x1 & 0x4 is 0, so the listener is not reattached. A null item leaves all four
        // strings null, which empties the text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.typeName
                    itemGetTypeName = item.getTypeName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the update when the new text equals
            // the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rtvTagname, itemGetTypeName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Copies both fields into locals first, so the null check and the call use the same
        // presenter even if a setter runs on another thread. A null presenter makes the tap do
        // nothing, and a null item is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(view, item);
        }
    }
    @NonNull
    public static NotificationNewsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form inflates
        // notification_news_list_item through DataBindingUtil and attaches it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNewsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NotificationNewsListItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.notification_news_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationNewsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNewsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // goes through bind for the tag check.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.notification_news_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationNewsListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationNewsListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/notification_news_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationNewsListItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
