/*
 * Binds one house-list row layout to a MineHouseItemViewModel and an ItemClickPresenter. Each
 * setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings then takes a
 * snapshot of the bits and clears them. It reads the project, house and role names and the bean's
 * default flag from the item, and writes them into the row's views. The card's click listener is
 * attached only on a full invalidation. Taps go through _internalCallbackOnClick, which reads the
 * current presenter and item when the tap happens.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.model.data.MineHouseList;
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel;

/**
 * Implementing OnClickListener.Listener lets the shared click stub call back into this binding
 * with the id it was given at construction.
 */
public class MineHouseListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private MineHouseItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means the presenter changed and 0x4 means
     * everything must be bound. The start value of -1 marks every bit until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MineHouseListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 5 views at indexes 0 to 4, found through the binding tags in the layout. Both
        // lookup tables are null, so no view is found by id. Each view's tag is cleared afterwards
        // so that it is free for other use.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return it.
        setRootTag(root);
        // listeners
        this.mCallback90 = new OnClickListener(this, 1);
        // Makes the first executeBindings set the texts, the background and the click listener
        // even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending item or presenter bits are dropped.
                // That loses nothing, because 0x4 passes both the 0x5 item mask and the listener
                // check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll until the next executeBindings clears the
     * bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that hold only a variable id. Id 6 goes to setItem and id 12 to
     * setPresenter; any other id is ignored and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((MineHouseItemViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineHouseItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed. requestRebind then schedules
        // executeBindings instead of updating the views here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public MineHouseItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 causes a rebind, but executeBindings updates no view for it, because the
            // presenter is read only when a tap happens.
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
        // Takes the snapshot and clears it under the lock. A setter that runs while the views are
        // being updated therefore sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roleName = null;
        java.lang.String projectName = null;
        Drawable mboundView1MboundView1DrawableIsDefault = null;
        MineHouseList.Body.Data BeanItem = null;
        java.lang.String houseFullName = null;
        boolean BeanItemIsDefaultEqualsY = false;
        java.lang.String BeanItemIsDefault = null;
        com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel Item = mItem;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;

        // Mask 0x5 runs when the item changed or on a full invalidation. A null item leaves every
        // value null, which empties all three texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.bean
                    BeanItem = Item.getBean();
                    // read item.roleName
                    roleName = Item.getRoleName();
                    // read item.projectName
                    projectName = Item.getProjectName();
                    // read item.houseFullName
                    houseFullName = Item.getHouseFullName();
                }


                if (BeanItem != null) {
                    // read item.bean.isDefault
                    BeanItemIsDefault = BeanItem.isDefault();
                }


                // Only the exact string "Y" marks the row as default and selects the
                // house_list_default background. A null item, bean or flag, or any other value
                // such as "y" or "N", falls through to false and selects shanp_white.
                if (BeanItemIsDefault != null) {
                    // read item.bean.isDefault.equals("Y")
                    BeanItemIsDefaultEqualsY = BeanItemIsDefault.equals("Y");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(BeanItemIsDefaultEqualsY) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.bean.isDefault.equals("Y") ? @drawable/house_list_default : @drawable/shanp_white
                mboundView1MboundView1DrawableIsDefault = BeanItemIsDefaultEqualsY ? getDrawableFromResource(mboundView1, R.drawable.house_list_default) : getDrawableFromResource(mboundView1, R.drawable.shanp_white);
        }
        // Runs only on a full invalidation, so the listener is set once. It keeps forwarding to
        // whichever presenter is current.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background and the three texts are written under the same mask as the reads
            // above. A pass caused only by a presenter change leaves these views as they are.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1MboundView1DrawableIsDefault);
            TextViewBindingAdapter.setText(this.mboundView2, projectName);
            TextViewBindingAdapter.setText(this.mboundView3, houseFullName);
            TextViewBindingAdapter.setText(this.mboundView4, roleName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int id, android.view.View variable) {
        // localize variables for thread safety
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // The presenter and the item are both read at tap time, so the latest ones set take effect
        // without waiting for a rebind.
        com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel Item = mItem;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // A tap with no presenter set is dropped. The item passed on may still be null.
        if (PresenterJavaLangObjectNull) {




            Presenter.onItemClick(variable, Item);
        }
    }
    @NonNull
    public static MineHouseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHouseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineHouseListItemBinding>inflate(inflater, R.layout.mine_house_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHouseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root view's tag through bind.
        return bind(inflater.inflate(R.layout.mine_house_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MineHouseListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHouseListItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ID calculated from slash-separated path segments. A tag could be
        // "layout/activity_tab_0" for port-specific layout (in layout-land) of the form:
        // <merge><layout path="layout/activity_tab"/></merge>
        int isLand = "layout/mine_house_list_item_0".equals(view.getTag()) ? 0 : -1;
        // isLand is only ever 0 or -1. A view whose tag is not this layout's root tag throws
        // instead of binding.
        if (isLand >= 0) {
            return new MineHouseListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is nothing to watch, and a
        // field change never triggers a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
