/*
 * Connects the order-history list screen layout to a paged view model, a list presenter and an
 * app-level click presenter. It also nests an included empty-state binding. Setters and observable
 * callbacks set dirty bits and request a rebind. executeBindings reads the view model's empty and
 * loading flags and re-registers them as observed fields. It shows the empty layout, drives the
 * refresh spinner and hooks load-more and pull-to-refresh to the list presenter. Four click
 * listeners attached on the first pass all forward to the app presenter. Invalidation, pending
 * checks, lifecycle owner and execution are cascaded to the nested empty layout.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class MineOrderHistoryListActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots; slot 5, the frame container, includes empty_layout, and its binding
        // is placed in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"empty_layout"},
            new int[] {8},
            new int[] {com.sollenia.dshappiness.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, toolbar row and tab layout have no expressions, so they are found by id into
        // slots 9 to 11.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_toolbar, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fab;
    @NonNull
    public final android.widget.TextView ivSubmit;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.FrameLayout flContainer;
    /**
     * A nested binding whose invalidation, pending state, lifecycle owner and execution are all
     * driven from this class.
     */
    @Nullable
    private final com.sollenia.dshappiness.databinding.EmptyLayoutBinding emptyLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;
    // variables
    private com.sollenia.dshappiness.helper.presenter.Presenter mAppPresenter;
    private com.sollenia.dshappiness.viewmodel.PagedViewModel mVm;
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MineOrderHistoryListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local field ids are observed: 0 for vm, 1 for vm.empty and 2 for vm.loading;
        // onFieldChange dispatches on these.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.fab = (de.hdodenhof.circleimageview.CircleImageView) bindings[7];
        this.fab.setTag(null);
        this.ivSubmit = (android.widget.TextView) bindings[3];
        this.ivSubmit.setTag(null);
        this.llToolbar = (android.widget.LinearLayout) bindings[10];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[5];
        this.flContainer.setTag(null);
        this.emptyLayout = (com.sollenia.dshappiness.databinding.EmptyLayoutBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvLocation = (android.widget.TextView) bindings[2];
        this.tvLocation.setTag(null);
        this.tvToolbarTitle = (android.widget.TextView) bindings[1];
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, yet it lies in every mask, so the first pass reads
                // vm, sets listeners and binds the presenter.
                mDirtyFlags = 0x20L;
        }
        // The nested empty layout is invalidated too, so it also rebinds fully.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested empty layout counts as pending for this screen.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAppPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else if (17 == variableId) {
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

    public void setAppPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter AppPresenter) {
        this.mAppPresenter = AppPresenter;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings; the click handler reads mAppPresenter
            // only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getAppPresenter() {
        return mAppPresenter;
    }
    public void setVm(@Nullable com.sollenia.dshappiness.viewmodel.PagedViewModel Vm) {
        // Observes the new view model at local id 0 and replaces any earlier registration.
        // Example: setVm(null) sets bit 0x1, which hits masks 0x23 and 0x25, so the empty view
        // turns GONE and refreshing becomes false.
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
            // Bit 0x10 falls under mask 0x30, so a new list presenter rebinds load-more and
            // refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only the nested empty layout receives the lifecycle owner here.
     */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are those given to updateRegistration: 0 from setVm, and 1 and 2 from
        // executeBindings.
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
        // Only fieldId 0 marks vm dirty; any other property change on the view model returns false
        // and triggers no rebind.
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
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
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
        boolean vmEmptyGet = false;
        int vmEmptyViewVISIBLEViewGONE = 0;
        boolean vmLoadingGet = false;
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;
        com.sollenia.dshappiness.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        android.databinding.ObservableBoolean vmEmpty1 = null;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x27 covers vm, vm.empty, vm.loading and the setup bit, which are the only causes that
        // need the view model re-read.
        if ((dirtyFlags & 0x27L) != 0) {


            // The empty flag is re-read when vm or vm.empty changes, or on setup. Registering at
            // id 1 moves observation to whichever ObservableBoolean the current vm returns, or
            // drops it when that value is null.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.empty
                        vmEmpty1 = vm.getEmpty();
                    }
                    updateRegistration(1, vmEmpty1);


                    if (vmEmpty1 != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty1.get();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (vmEmptyGet) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read vm.empty.get() ? View.VISIBLE : View.GONE
                    vmEmptyViewVISIBLEViewGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Registering at id 2 keeps observation on the loading flag of the current vm,
                    // so toggling it sets bit 0x4.
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }

        // Listeners are attached only on the setup pass; they read the presenter at click time, so
        // they never need rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fab.setOnClickListener(mCallback4);
            this.ivSubmit.setOnClickListener(mCallback3);
            this.tvLocation.setOnClickListener(mCallback2);
            this.tvToolbarTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.emptyLayout.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both helpers receive the current list presenter, which may be null, whenever it
            // changes or on the setup pass.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Falls back to false with no vm or loading flag, which stops the refresh spinner.
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        // Runs the nested empty layout's own bindings after this binding's bindings in the same
        // pass.
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull = false;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull1 = false;
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull2 = false;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull3 = false;
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter1 = mAppPresenter;
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter2 = mAppPresenter;
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter3 = mAppPresenter;


        // All four sources call the same appPresenter.onClick with the clicked view, so the
        // presenter must tell the views apart by the view passed in. Clicks with no app presenter
        // are ignored.
        switch(sourceId) {
            case 2: {
                // appPresenter != null
                appPresenterJavaLangObjectNull = (appPresenter) != (null);
                if (appPresenterJavaLangObjectNull) {


                    appPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // appPresenter != null
                appPresenterJavaLangObjectNull1 = (appPresenter1) != (null);
                if (appPresenterJavaLangObjectNull1) {


                    appPresenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // appPresenter != null
                appPresenterJavaLangObjectNull2 = (appPresenter2) != (null);
                if (appPresenterJavaLangObjectNull2) {


                    appPresenter2.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // appPresenter != null
                appPresenterJavaLangObjectNull3 = (appPresenter3) != (null);
                if (appPresenterJavaLangObjectNull3) {


                    appPresenter3.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen and creates this binding through the layout's
        // registered binding class.
        return android.databinding.DataBindingUtil.<MineOrderHistoryListActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.mine_order_history_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.mine_order_history_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineOrderHistoryListActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag causes a RuntimeException instead of binding the
        // wrong views.
        if (!"layout/mine_order_history_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineOrderHistoryListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): appPresenter
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.empty.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
