/*
 * Binds one row of the order history list to a MineOrderHistoryViewModel item and an
 * ItemClickPresenter. The item's type name, weborder, content and create-time text fill four
 * TextViews on each pass where the item flag or the initial flag is set. The other six views are
 * only exposed as fields for outside code. The item is not observed, so a row shows new values
 * only after setItem or invalidateAll. A tap anywhere on the root row calls the presenter with the
 * item that is current at that moment.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for one work order in the order history: type, order number, content and time come
 * from the item, the adapter fills the badge, scope, category, place and source by id, and a tap
 * on the row goes to the presenter with the item.
 */
public class MineOrderHistoryListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 hold views that are found by id and receive no values from this binding.
        sViewsWithIds.put(R.id.tv_scope, 5);
        sViewsWithIds.put(R.id.iv_du, 6);
        sViewsWithIds.put(R.id.tv_time_out, 7);
        sViewsWithIds.put(R.id.tv_btn, 8);
        sViewsWithIds.put(R.id.tv_place, 9);
        sViewsWithIds.put(R.id.tv_from, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivDu;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvFrom;
    @NonNull
    public final android.widget.TextView tvPlace;
    @NonNull
    public final android.widget.TextView tvScope;
    @NonNull
    public final android.widget.TextView tvTimeOut;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineOrderHistoryListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: changes made inside an item never reach this binding, so its texts
        // stay as they were read until setItem is called again.
        super(bindingComponent, root, 0);
        // Fills an eleven-slot array: slot 0 is the row root, slots 1 to 4 are the tagged
        // TextViews, and slots 5 to 10 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivDu = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // These views keep their tags because they were found by id rather than by binding tag.
        this.tvBtn = (android.widget.TextView) bindings[8];
        this.tvFrom = (android.widget.TextView) bindings[10];
        this.tvPlace = (android.widget.TextView) bindings[9];
        this.tvScope = (android.widget.TextView) bindings[5];
        this.tvTimeOut = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), but the text mask 0x5 includes it, so a full invalidate
                // both reinstalls the row click listener and rereads the item.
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
        // 6 selects the item and 12 the presenter, the same presenter id that LoginActivityBinding
        // uses; any other id returns false.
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
        // Replacing the item sets flag 0x1, so the next pass rewrites all four texts even when the
        // new item holds the same values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flag 0x2 is in no mask in executeBindings, because the click handler reads
            // mPresenter directly.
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
        // The switch has no cases because nothing is observed, so a field change always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so setItem calls that arrive during a
            // pass still set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.typeName
        java.lang.String itemTypeName = null;
        // item.weborder
        java.lang.String itemWeborder = null;
        // item.content
        java.lang.String itemContent = null;
        // item.createTimeTxt
        java.lang.String itemCreateTimeTxt = null;
        // item
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // 0x5 is flag 0 or flag 2, meaning a new item or the initial pass; a presenter change
        // alone (0x2) skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, so the row's texts are set to null
                // rather than keeping old values from a recycled row.
                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.weborder
                    itemWeborder = item.getWeborder();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createTimeTxt
                    itemCreateTimeTxt = item.getCreateTimeTxt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback209);
        }
        // Written as a group under the same mask as the reads, so all four TextViews always show
        // fields taken from one item.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWeborder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreateTimeTxt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap before setPresenter, or after it is set to null, is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Passes both the tapped view and the item, so one presenter can serve every row and
            // still tell which order was tapped.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Created once in the constructor and attached to the root row only on passes that include
     * flag 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MineOrderHistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, usually the list's RecyclerView, so the row gets its
        // layout params from it; attachToRoot decides whether it is added.
        return android.databinding.DataBindingUtil.<MineOrderHistoryListItemBinding>inflate(inflater, R.layout.mine_order_history_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_order_history_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose root carries this layout's tag is accepted; any other view throws
        // before mapping, so a wrong layout fails early.
        if (!"layout/mine_order_history_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineOrderHistoryListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
