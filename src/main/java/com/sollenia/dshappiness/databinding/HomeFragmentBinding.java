/*
 * Binds the home screen. Three texts come from the check-in order of an observable HomeViewModel.
 * A list presenter drives load-more on the community RecyclerView. Four clickable views forward
 * their clicks to one Presenter. The view model is observed, and its property notifications set
 * dirty bits just as the setters do. executeBindings takes the bits under the lock and refreshes
 * only the views whose mask matches. Instances come from the inflate and bind methods, which run
 * the constructor and queue a full first binding.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.binds.NormalBindKt;
import com.sollenia.dshappiness.helper.presenter.ListPresenter;
import com.sollenia.dshappiness.helper.presenter.Presenter;
import com.sollenia.dshappiness.model.data.CheckOrder;
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel;

public class HomeFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are found by resource id at slots 9 to 13, and their tags are left
        // alone. Slots 0 to 8 are views that carry binding tags.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.vf, 13);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final RecyclerView recyclerViewCommunity;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCheckInOut;
    @NonNull
    public final TextView tvOpenDoor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewFlipper vf;
    // variables
    @Nullable
    private HomeViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    @Nullable
    private Presenter mPresenterApp;
    /**
     * Bits: 0x1 vm replaced or any of its properties changed, 0x2 presenter, 0x4 presenterApp, 0x8
     * checkOrder property changed, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;


    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Local field 0 is the view model, registered in
        // setVm.
        super(bindingComponent, root, 1);
        // Collects 14 views indexed by slot. Each cast must match the layout's view type at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[9];
        this.ivSubmit = (ImageView) bindings[2];
        this.ivSubmit.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.overScrollLayout = (CoordinatorLayout) bindings[0];
        this.overScrollLayout.setTag(null);
        this.recyclerViewCommunity = (RecyclerView) bindings[8];
        this.recyclerViewCommunity.setTag(null);
        this.scrollView = (NestedScrollView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.tvCheckInOut = (TextView) bindings[6];
        this.tvCheckInOut.setTag(null);
        this.tvOpenDoor = (TextView) bindings[7];
        this.tvOpenDoor.setTag(null);
        this.tvTime = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vf = (ViewFlipper) bindings[13];
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        // Source ids 1 to 4 go to tvTitle, ivSubmit, tvCheckInOut and tvOpenDoor respectively,
        // once executeBindings attaches them. Every id ends in the same presenterApp.onClick call.
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings, so this one bit refreshes all views
            // and attaches the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((HomeViewModel) variable);
        } else if (12 == variableId) {
            setPresenter((ListPresenter) variable);
        } else if (13 == variableId) {
            setPresenterApp((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable HomeViewModel Vm) {
        // Moves change observation to the new view model, and drops it for the old one, before
        // storing it. Later property notifications then reach onChangeVm through local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        // Only a full rebind or this bit (mask 0x12) reapplies bindLoadMore. A presenter change
        // never touches the texts.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    public void setPresenterApp(@Nullable Presenter PresenterApp) {
        // No mask in executeBindings tests 0x4. The click callbacks read mPresenterApp when the
        // click happens, so a new presenter applies to the next click.
        this.mPresenterApp = PresenterApp;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the base binding to schedule a rebind. Other property ids return false
     * and change nothing.
     */
    private boolean onChangeVm(HomeViewModel Vm, int fieldId) {
        // 0: any property, 2: checkOrder
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags out under the lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckOrder.Body vmCheckOrder = null;
        java.lang.String vmCheckOrderStaffNameJavaLangStr = null;
        java.lang.String vmCheckOrderCheckInNumDaysJavaLangStringCheckInNumDays = null;
        java.lang.String vmCheckOrderNotCheckInNumDaysJavaLangStringNotCheckInNumDays = null;
        HomeViewModel vm = mVm;
        ListPresenter presenter = mPresenter;
        Presenter presenterApp = mPresenterApp;

        // Example: a checkOrder notification sets 0x8, and 0x8 & 0x19 = 0x8, so the texts refresh.
        // 0x8 & 0x12 = 0, so bindLoadMore is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null vm, or a null checkOrder, the three strings stay null before the
                // suffix step below.
                if (vm != null) {
                    // read vm.checkOrder
                    vmCheckOrder = vm.getCheckOrder();
                }


                if (vmCheckOrder != null) {
                    // read vm.checkOrder.staffName
                    vmCheckOrderStaffNameJavaLangStr = vmCheckOrder.getStaffName();
                    // read vm.checkOrder.checkInNumDays
                    vmCheckOrderCheckInNumDaysJavaLangStringCheckInNumDays = vmCheckOrder.getCheckInNumDays();
                    // read vm.checkOrder.notCheckInNumDays
                    vmCheckOrderNotCheckInNumDaysJavaLangStringNotCheckInNumDays = vmCheckOrder.getNotCheckInNumDays();
                }


                // read (vm.checkOrder.staffName) + ("，您好！")
                vmCheckOrderStaffNameJavaLangStr = (vmCheckOrderStaffNameJavaLangStr) + ("，您好！");
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The listeners read presenterApp lazily, so they
            // never need reattaching.
            this.ivSubmit.setOnClickListener(mCallback13);
            this.tvCheckInOut.setOnClickListener(mCallback14);
            this.tvOpenDoor.setOnClickListener(mCallback15);
            this.tvTitle.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 gets the staff name with the suffix. mboundView4 gets the check-in day
            // count, and mboundView5 the day count without check-in.
            TextViewBindingAdapter.setText(this.mboundView3, vmCheckOrderStaffNameJavaLangStr);
            TextViewBindingAdapter.setText(this.mboundView4, vmCheckOrderCheckInNumDaysJavaLangStringCheckInNumDays);
            TextViewBindingAdapter.setText(this.mboundView5, vmCheckOrderNotCheckInNumDaysJavaLangStringNotCheckInNumDays);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on a full rebind or a presenter change, and passes the presenter even when it
            // is null.
            NormalBindKt.bindLoadMore(this.recyclerViewCommunity, presenter);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source ids outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                // With no presenterApp set, a title click is dropped. The same rule holds in the
                // other three cases.
                if (presenterAppJavaLangObjectNull) {


                    // The Presenter gets the clicked view itself, so it must tell the four sources
                    // apart by that view.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {


                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {


                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {


                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the layout's binding is not this class.
        return (HomeFragmentBinding) DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the same root tag check through bind.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException that shows the tag found.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
