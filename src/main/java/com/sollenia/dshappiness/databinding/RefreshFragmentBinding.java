/*
 * Ties refresh_fragment to a PagedViewModel and a ListPresenter through a bit set in mDirtyFlags.
 * Setters and change callbacks from the observed view model and its two ObservableBooleans set
 * bits; executeBindings then re-subscribes to vm.empty and vm.loading and updates only views whose
 * inputs changed. The included empty layout has its own binding, which is invalidated, checked for
 * pending work and executed together with this one. Taps on tvDelete come back through
 * _internalCallbackOnClick, which reads the presenter at tap time, so swapping presenters needs no
 * listener rebind.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds refresh_fragment: the spinner follows vm.loading, the empty view follows vm.empty,
 * refresh and load-more go to the presenter, and a tap on the delete bar goes to presenter.onClick.
 */
public class RefreshFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the LinearLayout in slot 2 includes empty_layout, and the binding of
        // that include is placed in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {R.layout.empty_layout});
        // Null because every view here is found through its binding tag, not through a bare id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Only the root visibility of this included binding is set here; its own views update through
     * executeBindingsOn at the end of each pass.
     */
    @Nullable
    private final com.sollenia.dshappiness.databinding.EmptyLayoutBinding mboundView21;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvDelete;
    // variables
    @Nullable
    private com.sollenia.dshappiness.viewmodel.PagedViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RefreshFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, in the slots used by updateRegistration and onFieldChange:
        // 0 is vm, 1 is vm.empty, 2 is vm.loading.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.sollenia.dshappiness.databinding.EmptyLayoutBinding) bindings[5];
        // Marks the included binding as contained by this one, so it rebinds as part of this
        // binding rather than on its own schedule.
        setContainedBinding(this.mboundView21);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[4];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The single click callback is built before invalidateAll so the first pass can attach it
        // to tvDelete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x17, 0x13, 0x15, 0x18 and
                // 0x10), so this one bit makes the next pass recompute every view.
                mDirtyFlags = 0x10L;
        }
        // The include is reset too, otherwise a full invalidation would leave its views stale.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects vm and 12 selects presenter; any other id returns false so the caller can
        // tell it was not handled.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.viewmodel.PagedViewModel Vm) {
        // Moves the change listener in slot 0 from the previous view model to this one, so only
        // the current vm can mark the binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both 0x13 and 0x15, so a new vm makes the next pass read vm.empty and
            // vm.loading again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.viewmodel.PagedViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        // The presenter is not observed; its bit 0x8 only falls under mask 0x18, so only the
        // load-more and refresh handlers are rebound.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.viewmodel.PagedViewModel Vm, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty, which is the id
        // ObservableBoolean uses when it is set; any other id returns false and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Sets 0x2 so that the empty view's visibility is recomputed without touching the spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Sets 0x4, which falls only under masks 0x15 and 0x17, so the next pass updates only the
        // refresh spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        // localize variables for thread safety
        // vm
        com.sollenia.dshappiness.viewmodel.PagedViewModel vm = mVm;
        // vm.empty.get() ? View.VISIBLE : View.GONE
        int vmEmptyViewVISIBLEViewGONE = 0;
        // presenter
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        // vm.loading.get()
        boolean vmLoadingGet = false;
        // vm.empty
        android.databinding.ObservableBoolean vmEmpty = null;
        // vm.empty.get()
        boolean vmEmptyGet = false;
        // vm.loading
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17 covers vm, vm.empty, vm.loading and the full-invalidation bit; when only the
        // presenter changed (0x8) all view-model reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is vm, vm.empty or a full invalidation.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Runs even when vmEmpty is null, which drops the subscription on the previous
                    // ObservableBoolean; with a null vm, vmEmptyGet stays false and the empty
                    // layout becomes GONE.
                    updateRegistration(1, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmEmptyGet) {
                            // 0x40 and 0x20 record which branch of the visibility choice was
                            // taken, as listed in the flag mapping.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.empty.get() ? View.VISIBLE : View.GONE
                    vmEmptyViewVISIBLEViewGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 is vm, vm.loading or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Same re-registration as for vm.empty; with no vm, vmLoadingGet stays false
                    // and the spinner is turned off.
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView21.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // 0x18 is the presenter bit or a full invalidation; both helpers are given the presenter
        // even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        // The loading flag drives setRefreshing on every pass where vm or vm.loading changed.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        // 0x10 is set only by the all-ones start value and by invalidateAll, so the delete
        // listener is attached again only after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.tvDelete.setOnClickListener(mCallback210);
        }
        // Runs after this binding's own updates, so the empty layout's root visibility is already
        // set when its inner views rebind.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read when the tap happens; with none set the tap is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    /**
     * One listener instance, created in the constructor and passed to tvDelete each time it is
     * attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates refresh_fragment and constructs this binding, including the
        // included empty layout.
        return android.databinding.DataBindingUtil.<RefreshFragmentBinding>inflate(inflater, R.layout.refresh_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params from the XML are dropped before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.refresh_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RefreshFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the unbound root of refresh_fragment passes; the constructor clears that tag, so a
        // second bind on the same view throws here.
        if (!"layout/refresh_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefreshFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.empty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
