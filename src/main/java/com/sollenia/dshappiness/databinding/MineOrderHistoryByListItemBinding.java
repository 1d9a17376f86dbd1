/*
 * Connects one order-history list row layout to its item view model and click presenter. The
 * constructor finds the row's views once and calls invalidateAll. Each setter records a dirty bit
 * and asks for a rebind. executeBindings then takes and clears those bits under the object lock,
 * and uses them to decide which views to touch. Text comes from the item's weborder, createTimeTxt
 * and content getters. A tap on the card reaches _internalCallbackOnClick, which passes the tapped
 * view and the current item to the presenter.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class MineOrderHistoryByListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id and placed in slots 5 to 7 of the
     * bindings array; slots 0 to 4 are located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_order, 5);
        sViewsWithIds.put(R.id.rtv_btn, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvWeborder;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvBtn;
    @NonNull
    public final android.widget.TextView tvBtn;
    // variables
    private com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel mItem;
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MineOrderHistoryByListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is the number of slots: 0 to 4 for tagged views and 5 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[2];
        // Clearing the binding tag after lookup frees the view tag for other uses; views found by
        // id in slots 5 to 7 were never tagged, so they are skipped.
        this.cardView.setTag(null);
        this.llOrder = (android.widget.LinearLayout) bindings[5];
        this.llItem = (android.widget.LinearLayout) bindings[0];
        this.llItem.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[1];
        this.tvCreateTime.setTag(null);
        this.tvWeborder = (android.widget.TextView) bindings[3];
        this.tvWeborder.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.rtvBtn = (com.flyco.roundview.RoundTextView) bindings[6];
        this.tvBtn = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Example: flags become 0x4, which matches both the 0x4
                // listener check and the 0x5 text check, so the first pass attaches the click
                // listener and also fills all three texts.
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
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Broadcasts property id 6 to observers of this binding, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the click handler reads
            // mPresenter only when a click happens; this rebind does no view work for the
            // presenter.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call declares zero observed local fields, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWeborder = null;
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;
        java.lang.String itemCreateTimeTxt = null;
        java.lang.String itemContent = null;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Runs for an item change (0x1) or the initial pass (0x4). With a null item the three
        // strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.weborder
                    itemWeborder = item.getWeborder();
                    // read item.createTimeTxt
                    itemCreateTimeTxt = item.getCreateTimeTxt();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a pass carrying 0x4; later item changes reuse the listener already
            // in place.
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateTimeTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeborder, itemWeborder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The item and presenter are copied from the fields at click time. A click with no
        // presenter is dropped, and the item handed to onItemClick may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and creates this binding through the layout's
        // registered binding class.
        return android.databinding.DataBindingUtil.<MineOrderHistoryByListItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.mine_order_history_by_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs bind, which checks the root tag
        // before constructing.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.mine_order_history_by_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryByListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout raises a
        // RuntimeException instead of a broken binding.
        if (!"layout/mine_order_history_by_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineOrderHistoryByListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
