/*
 * Binds a fragment layout that holds a swipe-refresh list and an included empty-state layout to a
 * PagedViewModel and a ListPresenter. Setters and observable callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. Observable callbacks come from the view model itself and
 * from its empty and loading flags, and reach this class through onFieldChange. executeBindings
 * takes and clears those bits, reads only the values whose bits are set, and pushes them to the
 * views. The empty flag sets the included layout's visibility, the loading flag drives the refresh
 * indicator, and the presenter is attached as the load-more and refresh handler.
 */
package com.sollenia.dshappiness.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.binds.NormalBindKt;
import com.sollenia.dshappiness.helper.presenter.ListPresenter;
import com.sollenia.dshappiness.helper.presenter.Presenter;
import com.sollenia.dshappiness.viewmodel.PagedViewModel;

public class CommunityFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final EmptyLayoutBinding mboundView21;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;
    @Nullable
    private PagedViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    @Nullable
    private Presenter mPresenterApp;

    static {
        // Seven view slots are used; the empty_layout include sits inside slot 2, the FrameLayout,
        // and takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"empty_layout"}, new int[]{4}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar are found by id into slots 5 and 6; they get fields but no bound
        // values.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public CommunityFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are passed to the superclass: 0 for the view model, 1 for its
        // empty flag and 2 for its loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView21 = (EmptyLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.mboundView21);
        this.overScrollLayout = (CoordinatorLayout) bindings[0];
        this.overScrollLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Schedules the first full pass; invalidateAll sets bit 32, which every mask tested in
        // executeBindings contains.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough for a full refresh because masks 39, 35, 37 and 40 all
            // include it; the included binding is invalidated as well.
            this.mDirtyFlags = 32L;
        }
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit set or the included empty layout still
     * has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell that this layout does not declare that
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((PagedViewModel) variable);
        } else if (12 == variableId) {
            setPresenter((ListPresenter) variable);
        } else if (13 == variableId) {
            setPresenterApp((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PagedViewModel Vm) {
        // Moves observer slot 0 to the new model, so its property changes arrive at onFieldChange
        // case 0; a null model just drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public PagedViewModel getVm() {
        return this.mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ListPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; executeBindings does
     * not read mPresenterApp.
     */
    public void setPresenterApp(@Nullable Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
    }

    @Nullable
    public Presenter getPresenterApp() {
        return this.mPresenterApp;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only the included binding receives the owner.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot. Each handler sets that slot's dirty bit (1, 2 or 4)
     * and returns true, which asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((PagedViewModel) object, fieldId);
            case 1:
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(PagedViewModel Vm, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty; any other
        // property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    protected void executeBindings() {
        boolean isVmEmpty;
        int vmEmptyViewVISIBLEViewGONE;
        boolean isVmLoading;
        long dirtyFlags;
        boolean isVmEmpty2;
        // Reading and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagedViewModel vm = this.mVm;
        ListPresenter ListPresenter = this.mPresenter;
        // 39 = 1|2|4|32: a new view model, a changed empty or loading flag, or a full invalidation
        // requires reading from the view model.
        if ((39 & dirtyFlags) != 0) {
            // 35 = 1|2|32. With a null view model or a null empty field, the flag reads as false.
            if ((35 & dirtyFlags) != 0) {
                ObservableBoolean VmEmpty = vm != null ? vm.getEmpty() : null;
                // Re-points slot 1 to the current model's empty observable, so replacing the model
                // also moves this listener.
                updateRegistration(1, VmEmpty);
                boolean isVmEmpty3 = false;
                if (VmEmpty != null) {
                    isVmEmpty3 = VmEmpty.get();
                }
                // For example, empty = true gives 0 (View.VISIBLE), which shows the empty layout;
                // false gives 8 (View.GONE).
                if (isVmEmpty3) {
                    vmEmptyViewVISIBLEViewGONE = 0;
                } else {
                    vmEmptyViewVISIBLEViewGONE = 8;
                }
                if ((35 & dirtyFlags) != 0) {
                    if (isVmEmpty3) {
                        dirtyFlags |= 128L;
                        isVmEmpty2 = isVmEmpty3;
                    } else {
                        dirtyFlags |= 64L;
                        isVmEmpty2 = isVmEmpty3;
                    }
                } else {
                    isVmEmpty2 = isVmEmpty3;
                }
            } else {
                isVmEmpty2 = false;
                vmEmptyViewVISIBLEViewGONE = 0;
            }
            // 37 = 1|4|32: the loading flag is re-read and re-registered in slot 2 under the same
            // rules as the empty flag, with null reading as false.
            if ((37 & dirtyFlags) != 0) {
                ObservableBoolean VmLoading = vm != null ? vm.getLoading() : null;
                updateRegistration(2, VmLoading);
                boolean isVmLoading3 = false;
                if (VmLoading != null) {
                    isVmLoading3 = VmLoading.get();
                }
                isVmLoading = isVmLoading3;
                isVmEmpty = isVmEmpty2;
            } else {
                isVmEmpty = isVmEmpty2;
                isVmLoading = false;
            }
        } else {
            isVmEmpty = false;
            isVmLoading = false;
            vmEmptyViewVISIBLEViewGONE = 0;
        }
        // Visibility is applied only when its inputs changed; otherwise the placeholder value 0
        // computed above is never used.
        if ((35 & dirtyFlags) != 0) {
            this.mboundView21.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // 40 = 8|32, so the handlers are rebound only when the presenter changes or on a full
        // invalidation, not when the view model changes.
        if ((40 & dirtyFlags) != 0) {
            NormalBindKt.bindLoadMore(this.recyclerView, ListPresenter);
            NormalBindKt.bindOnRefresh(this.refreshLayout, ListPresenter);
        }
        if ((dirtyFlags & 37) != 0) {
            this.refreshLayout.setRefreshing(isVmLoading);
        }
        // Runs the included layout's own pending bindings in the same pass.
        executeBindingsOn(this.mboundView21);
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.community_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.community_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CommunityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view fails with a
        // RuntimeException that shows the tag it found.
        if ("layout/community_fragment_0".equals(view.getTag())) {
            return new CommunityFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
