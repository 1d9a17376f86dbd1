/*
 * Binds a refreshable list screen: a SmartRefreshLayout root holding a FrameLayout that contains a
 * RecyclerView and an included empty-state layout. The view model's empty flag sets the empty
 * layout's visibility, and the ListPresenter is passed to helper binders for load-more and
 * refresh. setVm registers the view model as observed field 0 and executeBindings registers its
 * empty ObservableBoolean as field 1, so changes to either reach onFieldChange, set dirty bits and
 * cause a rebind. The included EmptyLayoutBinding is invalidated, checked for pending work and
 * executed together with this binding.
 */
package com.sollenia.dshappiness.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommunityChildFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 4 binding slots. The FrameLayout at slot 1 holds the empty_layout include,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.sollenia.dshappiness.R.layout.empty_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final EmptyLayoutBinding mboundView11;
    // variables
    @Nullable
    private com.sollenia.dshappiness.viewmodel.PagedViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;

    public CommunityChildFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: index 0 for the view model and index 1 for its empty flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (EmptyLayoutBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0xb and 0xc tests, so every view is rebound; the child
                // binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included layout also counts as pending, even when this binding's own
        // bits are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 12 match those passed to notifyPropertyChanged in setVm and setPresenter;
        // other ids return false.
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
        // Moves the observer from the previous view model to the new one; passing null drops the
        // observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xc branch, which rewires the load-more and refresh
            // binders.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Index 0 is the view model and index 1 is its empty flag, matching the
                // updateRegistration calls.
                return onChangeVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.viewmodel.PagedViewModel Vm, int fieldId) {
        // Only field id 0, the whole object, marks the view model dirty; other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards only to the included binding, so its observations follow the owner's lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.viewmodel.PagedViewModel vm = mVm;
        int emptyLayoutVisibility = 0;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        boolean vmEmpty = false;
        android.databinding.ObservableBoolean vmEmptyObservable = null;

        // Mask 0xb means the view model changed, the empty flag changed, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.empty
                    vmEmptyObservable = vm.getEmpty();
                }
                // Re-registers field 1 on every pass, so a new view model moves the observer to
                // its empty flag; a null vm unregisters it and leaves vmEmpty false.
                updateRegistration(1, vmEmptyObservable);


                if (vmEmptyObservable != null) {
                    // read vm.empty.get()
                    vmEmpty = vmEmptyObservable.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.empty ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((vmEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility is set on the included layout's root view, not on a view of this layout.
            this.mboundView11.getRoot().setVisibility(emptyLayoutVisibility);
        }
        // Mask 0xc means the presenter changed or a full invalidation; the presenter is passed
        // even when null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        // Runs the included binding's pending work after this binding has updated its own views.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static CommunityChildFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityChildFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommunityChildFragmentBinding)android.databinding.DataBindingUtil.<CommunityChildFragmentBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.community_child_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityChildFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityChildFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.community_child_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityChildFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityChildFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/community_child_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityChildFragmentBinding(bindingComponent, view);
    }
}
