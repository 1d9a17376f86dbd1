/*
 * Wraps a quick_order_menu_list_item row and exposes its menu container, tick image and name text
 * as typed fields, all found in one mapBindings pass in the constructor. The row declares no
 * variables, so nothing is observed and the rebind cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one dirty bit. Rows are created with the inflate overloads
 * or by bind, which checks the view's layout tag before wrapping it.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for a left-menu row of the question and area pickers. It has no variables; the
 * adapters set the row background, the marker and the name by id.
 */
public class QuickOrderMenuListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no layout is included in this row.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots after the root: ll_menu 1, iv_yes 2, tv_name 3; with the root at 0 that makes the
        // four slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_menu, 1);
        sViewsWithIds.put(R.id.iv_yes, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivYes;
    @NonNull
    public final android.widget.LinearLayout llMenu;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickOrderMenuListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Indices here must match the id table above; the order of these assignments does not
        // matter.
        this.ivYes = (android.widget.ImageView) bindings[2];
        this.llMenu = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is dropped once mapping is done, so bind on this view again would throw.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag and asks for a rebind; the resulting pass changes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Reset under the lock so a concurrent invalidateAll either lands before the read or
            // sets the bit again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static QuickOrderMenuListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickOrderMenuListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // One call both inflates and wraps the view; with attachToRoot true the inflated row is
        // added to root.
        return android.databinding.DataBindingUtil.<QuickOrderMenuListItemBinding>inflate(inflater, R.layout.quick_order_menu_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuickOrderMenuListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickOrderMenuListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so layout params declared on the row root are ignored by the
        // inflater.
        return bind(inflater.inflate(R.layout.quick_order_menu_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static QuickOrderMenuListItemBinding bind(@NonNull android.view.View view) {
        // Uses the app-wide default component, which may be null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickOrderMenuListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views that are not the unbound root of quick_order_menu_list_item and reports
        // the tag found.
        if (!"layout/quick_order_menu_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickOrderMenuListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
