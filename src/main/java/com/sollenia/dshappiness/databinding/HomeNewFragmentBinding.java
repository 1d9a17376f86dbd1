/*
 * Binds the views of the home_new_fragment layout to a HomeViewModel, a ListPresenter and a
 * Presenter. The constructor maps the inflated view tree into an index-addressed array, keeps
 * typed references to the views, creates fourteen click callbacks with source ids 1–14, and calls
 * invalidateAll to schedule the first full bind. Setters and observed view-model changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Every click is routed through
 * _internalCallbackOnClick to the current Presenter's onClick; the static inflate and bind
 * overloads build instances.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class HomeNewFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null and has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression, here slots
     * 18–21, so mapBindings can place them; those four views are not given setTag(null) in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.vf, 21);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * The TextView in slot 15 has no id of its own; it is reached only to attach mCallback116 in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout overScrollLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCommunity;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBx;
    @NonNull
    public final android.widget.TextView tvBy;
    @NonNull
    public final android.widget.TextView tvCrm;
    @NonNull
    public final android.widget.TextView tvDoor;
    @NonNull
    public final android.widget.TextView tvFm;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvProperty;
    @NonNull
    public final android.widget.ImageView tvScanner;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTs;
    @NonNull
    public final android.widget.TextView tvZx;
    @NonNull
    public final android.widget.ViewFlipper vf;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel mVm;
    /**
     * Set through setPresenter; passed to the load-more and refresh binders, and not observed for
     * changes.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    /**
     * Read at click time by every case of _internalCallbackOnClick, so a new value takes effect on
     * the next click without touching any view.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenterApp;

    /**
     * Bit meanings are listed in the flag mapping at the end of the class: 0x1 vm, 0x2 presenter,
     * 0x4 presenterApp, 0x8 vm.number, 0x10 the one-time full bind. The starting -1 is replaced by
     * 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is used by setVm through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 22 is the array size needed for slots 0 to 21; slot 0 is the root CoordinatorLayout,
        // slots 1–17 are views with binding expressions and slots 18–21 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[18];
        this.mboundView15 = (android.widget.TextView) bindings[15];
        // Clears the tag the layout put on this view, since mapBindings has already used it to
        // place the view in the array.
        this.mboundView15.setTag(null);
        this.overScrollLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.overScrollLayout.setTag(null);
        this.recyclerViewCommunity = (android.support.v7.widget.RecyclerView) bindings[17];
        this.recyclerViewCommunity.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        // Found by id through sViewsWithIds, so there is no binding tag on it to clear; the same
        // holds for appBar, toolbar and vf.
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[20];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[19];
        this.tvBx = (android.widget.TextView) bindings[4];
        this.tvBx.setTag(null);
        this.tvBy = (android.widget.TextView) bindings[6];
        this.tvBy.setTag(null);
        this.tvCrm = (android.widget.TextView) bindings[8];
        this.tvCrm.setTag(null);
        this.tvDoor = (android.widget.TextView) bindings[11];
        this.tvDoor.setTag(null);
        this.tvFm = (android.widget.TextView) bindings[10];
        this.tvFm.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[12];
        this.tvMessage.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[14];
        this.tvMore.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[16];
        this.tvNum.setTag(null);
        this.tvProperty = (android.widget.TextView) bindings[9];
        this.tvProperty.setTag(null);
        this.tvScanner = (android.widget.ImageView) bindings[2];
        this.tvScanner.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[13];
        this.tvSign.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTs = (android.widget.TextView) bindings[5];
        this.tvTs.setTag(null);
        this.tvZx = (android.widget.TextView) bindings[7];
        this.tvZx.setTag(null);
        this.vf = (android.widget.ViewFlipper) bindings[21];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the 0x10 bit; that bit alone is in all three masks
        // used by executeBindings (0x19, 0x10 and 0x12), so every block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only this binding's own flags; any set bit means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.ListPresenter) variable);
        }
        else if (13 == variableId) {
            setPresenterApp((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel Vm) {
        // Registering in slot 0 makes property changes on the view model reach onFieldChange;
        // calling it before the field assignment also moves the listener off any previous view
        // model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 17 to listeners on this binding, then the rebind applies
        // it to tvNum through the 0x1 bit in the 0x19 mask.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel getVm() {
        return mVm;
    }
    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x2 bit is part of the 0x12 mask, so the next pass re-runs bindLoadMoreNew and
            // bindOnRefreshNew with the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }
    public void setPresenterApp(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Marks presenterApp dirty; no view update reads it, since clicks fetch the field when
            // they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; notices for any other slot return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty (0x1); field id 10 sets 0x8, listed as vm.number
     * in the flag mapping. Returning true tells the base class a rebind is needed; other field ids
     * are ignored.
     */
    private boolean onChangeVm(com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model, so tvNum is then bound to null text.
        java.lang.String androidDatabindingIntegerTojavaUtilArraysAsListVmNumber = null;
        com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel Vm = mVm;
        com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter = mPresenter;
        com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
        // 0x19 is vm (0x1), vm.number (0x8) and the full bind (0x10). A number change alone gives
        // flags 0x8, and 0x8 & 0x19 = 0x8, so the number is read again.
        if ((dirtyFlags & 0x19L) != 0) {


                if (Vm != null) {
                    // read vm.number
                    androidDatabindingIntegerTojavaUtilArraysAsListVmNumber = Vm.getNumber();
                }
        }
        // Runs only on the full bind from invalidateAll; the listener objects never change, so
        // they need attaching just once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView15.setOnClickListener(mCallback116);
            this.tvBx.setOnClickListener(mCallback105);
            this.tvBy.setOnClickListener(mCallback107);
            this.tvCrm.setOnClickListener(mCallback109);
            this.tvDoor.setOnClickListener(mCallback112);
            this.tvFm.setOnClickListener(mCallback111);
            this.tvMessage.setOnClickListener(mCallback113);
            this.tvMore.setOnClickListener(mCallback115);
            this.tvProperty.setOnClickListener(mCallback110);
            this.tvScanner.setOnClickListener(mCallback104);
            this.tvSign.setOnClickListener(mCallback114);
            this.tvTitle.setOnClickListener(mCallback103);
            this.tvTs.setOnClickListener(mCallback106);
            this.tvZx.setOnClickListener(mCallback108);
        }
        // 0x12 is presenter (0x2) plus the full bind (0x10); Presenter may be null here when no
        // presenter has been set.
        if ((dirtyFlags & 0x12L) != 0) {

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMoreNew(this.recyclerViewCommunity, Presenter);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, Presenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so tvNum is written exactly when the
            // number was re-read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, androidDatabindingIntegerTojavaUtilArraysAsListVmNumber);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback103;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The cases differ only in label, so the clicked view passed as callbackArg_0 is all
            // that tells PresenterApp which control was pressed.
            case 10: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
                // presenterApp != null
                boolean PresenterAppJavaLangObjectNull = false;



                PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
                if (PresenterAppJavaLangObjectNull) {




                    PresenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which runs the layout's bind path and returns
        // this binding type.
        return android.databinding.DataBindingUtil.<HomeNewFragmentBinding>inflate(inflater, R.layout.home_new_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below also applies here.
        return bind(inflater.inflate(R.layout.home_new_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/home_new_fragment_0"; any other view, or
        // one with no tag, throws with the tag it had.
        if (!"layout/home_new_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeNewFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenterApp
        flag 3 (0x8L): vm.number
        flag 4 (0x10L): null
    flag mapping end*/
}
