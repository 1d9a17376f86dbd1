/*
 * Keeps direct references to the views of an inflated quick_list_item row so callers can set the
 * row text without searching the view tree. No variables or observed fields are declared, so a
 * rebind pass only resets the dirty flag and changes no view. Instances come from the inflate
 * overloads, which end in DataBindingUtil or in bind, and bind refuses any view whose tag does not
 * name this layout.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for a one-line list row used by the BaseQuickAdapter pickers. It has no variables;
 * the adapters write tvName by id.
 */
public class QuickListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the row includes no other layout, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name takes slot 1 and the root takes slot 0, which is why the constructor asks
        // mapBindings for two slots.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so adapters can write the row text straight through the binding.
     */
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields; it is zero here, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // One walk of the tree fills the array by slot: the root at 0 and tv_name at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag only identified it during mapping, so it is cleared before
        // setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind, as the flag mapping at the
                // end shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding counts as pending until its first
            // executeBindings clears it.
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
        // Reading and zeroing under the same lock that invalidateAll takes means an invalidation
        // cannot slip in between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static QuickListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step; with attachToRoot false the row gets
        // root's layout params but is not added to it.
        return android.databinding.DataBindingUtil.<QuickListItemBinding>inflate(inflater, R.layout.quick_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuickListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the inflater drops the row root's own layout params before bind
        // runs the tag check.
        return bind(inflater.inflate(R.layout.quick_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static QuickListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root of quick_list_item carries this tag. Because the constructor clears
        // the root tag, calling bind a second time on the same view lands here too, and the
        // message shows the tag that was found.
        if (!"layout/quick_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
