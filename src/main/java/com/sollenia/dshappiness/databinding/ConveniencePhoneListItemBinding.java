/*
 * Shows one convenience phone entry as a list row: the item's name and phone go into two
 * TextViews, and a click on the row goes to an ItemClickPresenter together with the item. setItem
 * and setPresenter store their values and set dirty bits, and requestRebind later runs
 * executeBindings, which reads those bits to decide which views to touch. The single row listener
 * is created in the constructor and calls back into _internalCallbackOnClick, which reads
 * mPresenter and mItem at click time rather than at bind time.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds one convenience phone row: name and number come from the item, and a tap on the row goes
 * to the presenter with the item.
 */
public class ConveniencePhoneListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConveniencePhoneListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped by their layout tags into slots 0 to 2: the row and its two text
        // fields. Each tag is cleared afterwards, so the row root no longer carries the marker
        // that bind checks.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It passes both the 0x5 text check and the 0x4
                // listener check in executeBindings, and leaves the item and presenter bits clear.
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
        // Id 6 goes to setItem and id 12 to setPresenter, the same ids those setters pass to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed. The next executeBindings rewrites the two
            // texts but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither branch of executeBindings tests bit 0x2, so a presenter change updates no
            // view. It still takes effect, because the click callback reads mPresenter when the
            // row is tapped.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Mask 0x5 means item-or-full. After setItem alone the flags are 0x1, and 0x1 & 0x5 = 1,
        // so the texts are refreshed. After setPresenter alone they are 0x2, and 0x2 & 0x5 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and are still written below, so null is
                // passed to both TextViews.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.phone
                    itemPhone = item.getPhone();
                }
        }
        // The listener object never changes, so it is attached only on the first rebind or after
        // invalidateAll, when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // Without a presenter the tap is dropped. The item is passed even when it is null, so
        // onItemClick receives the tapped view and whatever mItem holds at that moment.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ConveniencePhoneListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConveniencePhoneListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ConveniencePhoneListItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.convenience_phone_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConveniencePhoneListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConveniencePhoneListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.convenience_phone_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ConveniencePhoneListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConveniencePhoneListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root that is not from this layout, or whose tag the constructor has already cleared,
        // fails here with a RuntimeException.
        if (!"layout/convenience_phone_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConveniencePhoneListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
