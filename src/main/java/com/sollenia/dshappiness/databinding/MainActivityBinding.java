/*
 * Wraps the inflated main_activity layout and exposes its view pager and bottom bar as typed
 * fields. The layout declares no binding variables, so the dirty-flag bookkeeping only records
 * that a pass was requested, and executeBindings just clears it. Every inflate overload ends in
 * the framework inflater or in bind, which checks the root tag before building the object.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chaychan.library.BottomBarLayout;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.weight.NoScrollViewPager;

@SuppressWarnings("unchecked")
public class MainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots in the bindings array: the root takes slot 0, the pager slot 1 and the bottom bar
        // slot 2, so mapBindings below must be asked for 3 slots.
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final BottomBarLayout tabLayout;
    @NonNull
    public final NoScrollViewPager vpContent;
    @NonNull
    private final LinearLayout mboundView0;

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 means no observable fields are watched, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the
        // root, so the library can find it again from the view.
        this.mboundView0.setTag(null);
        this.tabLayout = (BottomBarLayout) bindings[2];
        this.vpContent = (NoScrollViewPager) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and schedules a first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is enough, and any nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to assign, yet every id reports success, so a caller never sees a
     * rejection from this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock. There is nothing to apply, so the only
            // effect is that hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainActivityBinding) DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so this path also gets the tag
        // check.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is any other string, or null, is rejected with an exception instead of
        // being cast into the wrong layout's fields.
        if (!"layout/main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
