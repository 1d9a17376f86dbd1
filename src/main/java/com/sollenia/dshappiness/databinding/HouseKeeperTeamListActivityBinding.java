/*
 * Connects the house_keeper_team_list_activity layout to a HouseKeeperTeamListViewModel, a list
 * presenter and an app presenter. Setters and view-model change events OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then clears the flags and refreshes only the
 * matching views: the avatar from the view model's image string, and the RecyclerView from the
 * list presenter. The phone icon's click goes to the app presenter, which is read when the tap
 * happens.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class HouseKeeperTeamListActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // The toolbar and steward text are found by id only, at indexes 4 and 5, and receive no
        // bound values.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_steward, 5);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.ImageView ivPhone;
    /**
     * The LinearLayout at index 0 is the root view, kept private because no binding code uses it
     * after construction.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSteward;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mAppPresenter;
    @Nullable
    private com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    /**
     * Bits follow the flag mapping at the end. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getAppPresenter() {
        return mAppPresenter;
    }

    public void setAppPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter AppPresenter) {
        // Bit 0x2 is in no executeBindings mask; the phone click reads mAppPresenter when it
        // fires, so a new value takes effect without a redraw.
        this.mAppPresenter = AppPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel Vm) {
        // The single observable slot 0 follows the view model, and registering again moves it to
        // the new instance.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        // Bit 0x4 matches only the 0x14 mask, so only bindLoadMore reruns.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public HouseKeeperTeamListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, for the view model.
        super(bindingComponent, root, 1);
        // Six views: indexes 0–3 are cleared with setTag(null) below, and 4–5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.ivPhone = (android.widget.ImageView) bindings[2];
        this.ivPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvSteward = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Creates the phone icon's listener with source id 1, then runs the full first pass: 0x10
        // is part of every mask, so the listener is attached and the avatar and list are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the single bit 0x10, assigned rather than ORed.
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
        if (1 == variableId) {
            setAppPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change (0x1). Field 4 maps to houseKeeperImg (0x8), which is
     * read as a plain String on each pass rather than observed itself.
     */
    private boolean onChangeVm(com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 4: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets changes made during this pass schedule the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;
        com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel vm = mVm;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        java.lang.String vmHouseKeeperImgGet = null;

        // 0x19 covers vm, houseKeeperImg and full refresh. For example, a houseKeeperImg change
        // sets 0x8: 0x8 & 0x19 is nonzero, so the image is reread, and 0x8 & 0x14 is 0, so the
        // list is untouched.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.houseKeeperImg
                    vmHouseKeeperImgGet = vm.getHouseKeeperImg();
                }
        }
        // Attached only on a full refresh, because the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivPhone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null vm passes a null URL to bindUrl.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmHouseKeeperImgGet, true);
        }
        // Reruns for a new list presenter (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appPresenter
        com.sollenia.dshappiness.helper.presenter.Presenter appPresenter = mAppPresenter;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull = false;



        // sourceId is unused because id 1 is the only source. With no app presenter set, the tap
        // is dropped.
        appPresenterJavaLangObjectNull = (appPresenter) != (null);
        if (appPresenterJavaLangObjectNull) {
            appPresenter.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static HouseKeeperTeamListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseKeeperTeamListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding.
        return android.databinding.DataBindingUtil.<HouseKeeperTeamListActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.house_keeper_team_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseKeeperTeamListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseKeeperTeamListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.house_keeper_team_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HouseKeeperTeamListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseKeeperTeamListActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's marker string causes a RuntimeException that
        // reports the actual tag.
        if (!"layout/house_keeper_team_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseKeeperTeamListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): appPresenter
        flag 2 (0x4L): presenter
        flag 3 (0x8L): vm.houseKeeperImg
        flag 4 (0x10L): null
    flag mapping end*/
}
