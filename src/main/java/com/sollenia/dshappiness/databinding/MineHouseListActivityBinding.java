/*
 * Connects the views of the mine_house_list_activity layout to a PagedViewModel, a ListPresenter
 * and an app-level Presenter. The binding observes two objects: vm in slot 0 and vm.loading in
 * slot 1. executeBindings registers slot 1 again whenever vm or loading is dirty, so a newly
 * supplied ObservableBoolean is followed. One bit per input, plus an initial-pass bit, decides
 * which of three view updates run: the refreshing state, the load-more and refresh hooks handed to
 * presenter, and the add-house click that goes to appPresenter.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class MineHouseListActivityBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and placed in slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAddHouse;
    /**
     * This is the root LinearLayout. It is kept private and only has its tag cleared, because no
     * expression touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.sollenia.dshappiness.viewmodel.PagedViewModel mVm;
    /**
     * This presenter is passed to bindLoadMore and bindOnRefresh, so replacing it hooks up the
     * RecyclerView and SwipeRefreshLayout again.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    /**
     * Used only by the add-house click, and read at click time.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mAppPresenter;
    // dirty-flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineHouseListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: 0 for vm and 1 for vm.loading.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llAddHouse = (android.widget.LinearLayout) bindings[3];
        this.llAddHouse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Sets only flag 0x10, which falls inside all three masks, so the first run attaches the
        // click listener, hooks up the presenter and sets the refreshing state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is appPresenter, 17 is vm and 12 is presenter; any other id returns false.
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
        synchronized (this) {
            // Flag 0x4 is in none of the masks, so no view work is done; the new value is seen on
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getAppPresenter() {
        return mAppPresenter;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.viewmodel.PagedViewModel Vm) {
        // Moves the slot 0 observation to the new vm before storing it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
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
        synchronized (this) {
            // 0x8 & 0x18 is nonzero, so load-more and refresh are hooked up again with the new
            // presenter. 0x8 & 0x13 is zero, so the spinner is left alone.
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
        // Slot 1 reports changes to the loading flag itself, for example when a load starts or
        // ends.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.viewmodel.PagedViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 on an ObservableBoolean means its value changed. Setting 0x2 leads to a call of
     * setRefreshing with the new value.
     */
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, just as in the other binding's
            // executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;
        // vm
        com.sollenia.dshappiness.viewmodel.PagedViewModel vm = mVm;
        // vm.loading
        android.databinding.ObservableBoolean vmLoading = null;
        // vm.loading.get()
        boolean vmLoadingGet = false;
        // presenter
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;



        // 0x13 covers vm (0x1), vm.loading (0x2) and the initial pass (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Runs even when vmLoading is null, so the old ObservableBoolean is released when
                // vm goes away or hands back a different one.
                updateRegistration(1, vmLoading);


                // A null vm or loading leaves vmLoadingGet false, which turns the spinner off.
                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        // Runs only on the initial pass, or after invalidateAll, because the callback never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llAddHouse.setOnClickListener(mCallback136);
        }
        // 0x18 covers presenter (0x8) and the initial pass (0x10), so the hooks are not rebuilt
        // when only loading changes.
        if ((dirtyFlags & 0x18L) != 0) {

            // May receive a null presenter; both helpers are called with whatever value is
            // current.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The spinner follows loading.get(). For example, loading set to false sets 0x2, and
            // this line then stops the refresh animation.
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull = false;
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;



        // There is only one callback here, so sourceId is not checked; a null appPresenter makes
        // the click do nothing.
        appPresenterJavaLangObjectNull = (appPresenter) != (null);
        if (appPresenterJavaLangObjectNull) {







            // The View passed on is llAddHouse.
            appPresenter.onClick(callbackArg_0);
        }
    }
    /**
     * Created once in the constructor with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MineHouseListActivityBinding)android.databinding.DataBindingUtil.<MineHouseListActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.mine_house_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.mine_house_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MineHouseListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineHouseListActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws on any view whose tag does not match this layout, so the fixed slot numbers in
        // the constructor never point to the wrong views.
        if (!"layout/mine_house_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineHouseListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): appPresenter
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
