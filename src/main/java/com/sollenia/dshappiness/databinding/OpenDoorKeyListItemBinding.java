/*
 * Binds one key row of a list: a LinearLayout root with two TextViews that show a view model's key
 * name and user id. setItem stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, and copies both strings
 * into the views when the item bit or the full-rebind bit is set. Every static inflate and bind
 * method ends in the constructor, which maps the three tagged views, resets their tags and
 * schedules the first full bind. The presenter is only stored and returned.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.view.home.viewmodel.OpenDoorKeyItemViewModel;

public class OpenDoorKeyListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 4. Bit 1
     * marks a new item and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvKeyName;
    @NonNull
    public final TextView tvProject;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OpenDoorKeyItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    public OpenDoorKeyListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the 3 views at indexes 0 to 2. With no includes and no id map, every
        // entry is found by its binding tag, and each tag is reset to null right after so the
        // views are not matched again.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvKeyName = (TextView)bindings[1];
        this.tvKeyName.setTag((Object)null);
        this.tvProject = (TextView)bindings[2];
        this.tvProject.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending item bit is folded into the full-rebind bit;
            // the value 4 still passes the mask 5 tested in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 6 goes to setItem and id 12 to setPresenter; any other id returns false without a cast. A
     * value of the wrong type for 6 or 12 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setItem((OpenDoorKeyItemViewModel)variable);
        } else {
            if (12 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setPresenter((ItemClickPresenter)variable);
        }

        return variableSet;
    }

    public void setItem(@Nullable OpenDoorKeyItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public OpenDoorKeyItemViewModel getItem() {
        return this.mItem;
    }

    /**
     * Unlike setItem, it sets no dirty bit and asks for no rebind, since executeBindings reads no
     * presenter value.
     */
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // and triggers another pass, so its change is not lost.
            this.mDirtyFlags = 0L;
        }

        String itemKeyName = null;
        OpenDoorKeyItemViewModel item = this.mItem;
        String itemUserIdOfItemPrefix = null;
        // Mask 5 is bit 1 or bit 4. For example, after setItem alone the flags are 1, and 1 & 5 =
        // 1, so the texts update. With a null item both strings stay null and both views get null
        // text.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                itemKeyName = item.getKeyName();
                itemUserIdOfItemPrefix = item.getUserId();
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvKeyName, itemKeyName);
            TextViewBindingAdapter.setText(this.tvProject, itemUserIdOfItemPrefix);
        }

    }

    @NonNull
    public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OpenDoorKeyListItemBinding)DataBindingUtil.inflate(inflater, R.layout.open_door_key_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.open_door_key_list_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static OpenDoorKeyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorKeyListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's root; a view from another layout, or an untagged view
        // whose tag is null, fails equals and throws.
        if (!"layout/open_door_key_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OpenDoorKeyListItemBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
