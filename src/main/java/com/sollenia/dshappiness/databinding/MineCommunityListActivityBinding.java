/*
 * Binds the mine_community_list_activity layout: a refresh container wrapping a box that holds an
 * included empty-state layout and a RecyclerView, plus a toolbar. Two variables feed it, a paged
 * view model and a list presenter. Their setters, and change callbacks from the model's observable
 * empty and loading flags, set bits in mDirtyFlags. executeBindings turns those bits into the
 * empty layout's visibility, the refresh spinner state and the load-more and refresh hooks. The
 * included EmptyLayoutBinding is invalidated, checked for pending work and executed together with
 * this binding.
 */
package com.sollenia.dshappiness.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.binds.NormalBindKt;
import com.sollenia.dshappiness.helper.presenter.ListPresenter;
import com.sollenia.dshappiness.viewmodel.PagedViewModel;

@SuppressWarnings("unchecked")
public class MineCommunityListActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in slot 2, the inner LinearLayout. Its binding lands in slot 4, and
        // IncludedLayouts(6) matches the 6 slots passed to mapBindings.
        sIncludes.setIncludes(2
                , new String[]{"empty_layout"}
                , new int[]{4}
                , new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it gets slot 5. Slots 0–3 are the root, the
        // refresh layout, the inner box and the RecyclerView.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private PagedViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private final EmptyLayoutBinding mboundView21;

    public MineCommunityListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three watched slots: 0 for vm, 1 for vm.empty and 2 for vm.loading, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (EmptyLayoutBinding) bindings[4];
        // Registers the include as a child, so its rebinding is tied to this binding.
        setContainedBinding(this.mboundView21);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the full-refresh bit. It appears in every mask tested in
            // executeBindings, so every view is recomputed.
            mDirtyFlags = 16L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the include still has dirty flags.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones sent by notifyPropertyChanged in setVm and setPresenter. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setVm((PagedViewModel) variable);
        } else if (12 == variableId) {
            setPresenter((ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PagedViewModel Vm) {
        // Moves slot-0 observation onto the new model, so its later changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 is covered by masks 0x13 and 0x15, so a new model makes both the empty and
            // loading values be re-read.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 8 is only in mask 0x18, so a new presenter re-attaches listeners without
            // touching visibility or the spinner.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only the include receives the owner; this binding watches no LiveData of its own.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((PagedViewModel) object, fieldId);
            case 1:
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PagedViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 falls in mask 0x13, so only the empty-state branch re-runs.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 falls in mask 0x15, so only the spinner branch re-runs.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel vm = mVm;
        int vmEmptyViewVISIBLEGONE = 0;
        ListPresenter presenter = mPresenter;
        boolean vmLoadingGet = false;
        ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        ObservableBoolean vmLoading = null;

        // 0x17 covers bits 1, 2, 4 and 16. A change to the presenter alone (flags 8) skips all
        // model reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Registers slot 1 even when vmEmpty is null, which stops observing a flag
                    // from a replaced or cleared model.
                    updateRegistration(1, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.empty.get() ? View.VISIBLE : View.GONE
                    vmEmptyViewVISIBLEGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Same pattern as slot 1: a null model drops the old loading observer.
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // Visibility is written only when its value was recomputed in this pass; otherwise the
        // view keeps its previous state.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView21.getRoot().setVisibility(vmEmptyViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: after setPresenter alone, flags are 8. 8 & 0x18 is nonzero, so the hooks
            // are bound, while 8 & 0x17 is zero, so no model values are read.
            NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            NormalBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null model, vmLoadingGet stays false and the spinner is turned off.
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        // The include runs its own pending bindings after the parent has set its visibility.
        executeBindingsOn(mboundView21);
    }

    @NonNull
    public static MineCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineCommunityListActivityBinding) DataBindingUtil.<MineCommunityListActivityBinding>inflate(inflater, R.layout.mine_community_list_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_community_list_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MineCommunityListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCommunityListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, throws instead of
        // being mapped into these fields.
        if (!"layout/mine_community_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCommunityListActivityBinding(bindingComponent, view);
    }
}
