/*
 * Binds one order-history row layout to a MineOrderHistoryViewModel and an ItemClickPresenter.
 * Each setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings takes a
 * snapshot of the bits and clears them, reads the creation-time text, web order and content from
 * the item, and writes them into three TextViews. The card's click listener is attached on a full
 * invalidation and sends each tap, with the item current at that moment, to the presenter.
 * llOrder, rtvBtn and tvBtn have no bindings and are exposed for the caller to set up.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel;

public class MineOrderHistoryBxListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final RoundTextView rtvBtn;
    @NonNull
    public final TextView tvBtn;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private MineOrderHistoryViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means the presenter changed and 0x4 means
     * everything must be bound. The start value of -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public MineOrderHistoryBxListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight views: indexes 0 to 4 are found through binding tags, and 5 to 7 (llOrder, rtvBtn,
        // tvBtn) by id through sViewsWithIds. The card sits at index 2, between the time text at 1
        // and the order text at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.llOrder = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rtvBtn = (RoundTextView) bindings[6];
        this.tvBtn = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        this.mCallback101 = new OnClickListener(this, 1);
        // Makes the first executeBindings fill the texts and attach the card listener before any
        // variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR. Pending 0x1 or 0x2 bits are dropped, and 0x4
                // still passes the 0x5 mask, so the item is read anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 goes to setItem and id 12 to setPresenter. Any other id returns false, and a
     * wrong-typed value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((MineOrderHistoryViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineOrderHistoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed. The views update later, in
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public MineOrderHistoryViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This bit triggers a rebind that writes no view, because the presenter is read only
            // at tap time.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a setter running during the
            // update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemCreateTimeTxt = null;
        java.lang.String ItemWeborder = null;
        java.lang.String ItemContent = null;
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel Item = mItem;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;

        // Runs on an item change or a full invalidation. With a null item all three values stay
        // null and the texts are emptied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.createTimeTxt
                    ItemCreateTimeTxt = Item.getCreateTimeTxt();
                    // read item.weborder
                    ItemWeborder = Item.getWeborder();
                    // read item.content
                    ItemContent = Item.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation. Later changes to the item or presenter need no new
            // listener, because both are read at tap time.
            this.cardView.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the creation time, the web order and the content into the views at indexes 1,
            // 3 and 4, under the same mask as the reads.
            TextViewBindingAdapter.setText(this.mboundView1, ItemCreateTimeTxt);
            TextViewBindingAdapter.setText(this.mboundView3, ItemWeborder);
            TextViewBindingAdapter.setText(this.mboundView4, ItemContent);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int id, android.view.View variable) {
        // localize variables for thread safety
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // The item is read at tap time, so the tap reports the row's current item even if no
        // rebind has run since setItem.
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel Item = mItem;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // Without a presenter the tap is dropped. With one, onItemClick gets the card view and the
        // item, which may be null.
        if (PresenterJavaLangObjectNull) {




            Presenter.onItemClick(variable, Item);
        }
    }
    @NonNull
    public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineOrderHistoryBxListItemBinding>inflate(inflater, R.layout.mine_order_history_bx_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.mine_order_history_bx_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MineOrderHistoryBxListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOrderHistoryBxListItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ID calculated from slash-separated path segments. A tag could be
        // "layout/activity_tab_0" for port-specific layout (in layout-land) of the form:
        // <merge><layout path="layout/activity_tab"/></merge>
        int isLand = "layout/mine_order_history_bx_list_item_0".equals(view.getTag()) ? 0 : -1;
        // A view whose tag is not "layout/mine_order_history_bx_list_item_0" throws a
        // RuntimeException instead of binding.
        if (isLand >= 0) {
            return new MineOrderHistoryBxListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so field change notifications never trigger a
        // rebind.
        return false;
    }

    static {
        sIncludes = null;
        // Maps ll_order, rtv_btn and tv_btn to slots 5, 6 and 7, so mapBindings finds these views
        // by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order, 5);
        sViewsWithIds.put(R.id.rtv_btn, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
    }
}
