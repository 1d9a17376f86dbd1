/*
 * Binds one card in a list of home-screen activities: it fills two text views from an
 * ActivityListItemViewModel and sends card clicks to an ItemClickPresenter. The setters store a
 * variable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views whose mask matches. Instances come from
 * the static inflate or bind methods. Both pass through the constructor, which maps the views and
 * queues a full first binding.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.view.home.viewmodel.ActivityListItemViewModel;

public class HomeActivityListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id and land in slots 3 and 4 of the bindings array.
     * Slots 0 to 2 are views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_activity, 3);
        sViewsWithIds.put(R.id.rtv_login, 4);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rlActivity;
    @NonNull
    public final RoundTextView rtvLogin;
    // variables
    @Nullable
    private ActivityListItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Bits: 0x1 item changed, 0x2 presenter changed, 0x4 full rebind. The constructor replaces the
     * -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;


    public HomeActivityListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 5 bound views into an array indexed by slot. Each cast below must match the
        // view type at that slot in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Clears the binding tag once the view has been captured. The id-mapped views at slots 3
        // and 4 keep their tags.
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlActivity = (RelativeLayout) bindings[3];
        this.rtvLogin = (RoundTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback138 = new OnClickListener(this, 1);
        // Queues the first binding. Until executeBindings runs, the texts and the card click
        // listener are not set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ActivityListItemViewModel) variable);
        } else if (12 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * After the first pass, a new item sets only 0x1. That refreshes both texts and leaves the
     * click listener as it is.
     */
    public void setItem(@Nullable ActivityListItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ActivityListItemViewModel getItem() {
        return mItem;
    }

    /**
     * No mask in executeBindings tests bit 0x2. A new presenter takes effect because the click
     * callback reads mPresenter when the click happens.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. Bits set by a setter during this pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemPraiseCount = null;
        ActivityListItemViewModel item = mItem;
        ItemClickPresenter presenter = mPresenter;

        // Example: flags 0x1 give 0x1 & 0x5 = 1, so the texts are read. Flags 0x2 give 0, so
        // nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and both text views are set to null.
                if (item != null) {
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.praiseCount
                    javaLangStringItemPraiseCount = item.getPraiseCount();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, so the listener is attached once and not on every item
            // change.
            this.cardView.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemPraiseCount);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        ActivityListItemViewModel item = mItem;


        // A click with no presenter set does nothing. The item passed along is whatever mItem
        // holds at click time, and it may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Fails with ClassCastException if the layout's binding is not this class.
        return (HomeActivityListItemBinding) DataBindingUtil.<HomeActivityListItemBinding>inflate(inflater, R.layout.home_activity_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the same root tag
        // check applies.
        return bind(inflater.inflate(R.layout.home_activity_list_item, null, false), bindingComponent);
    }
    
    @NonNull
    public static HomeActivityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static HomeActivityListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout tag. Any other tag, including null, throws
        // RuntimeException with the tag in the message.
        if (!"layout/home_activity_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityListItemBinding(bindingComponent, view);
    }
}
