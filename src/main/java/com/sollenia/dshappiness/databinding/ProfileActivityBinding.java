/*
 * Fills the profile screen from a view model whose user info holds the avatar, nickname, phone,
 * role and project. This view model is observed: setVm registers it in slot 0, and change reports
 * come back through onFieldChange to set dirty bits. executeBindings walks vm, then userinfo, then
 * body, and writes the five values whenever the vm or userinfo bit is set, or on the first pass.
 * The click listener on the nickname row is installed once, and it reads the presenter only when
 * the row is tapped.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds profile_activity to a MineViewModel and a Presenter. Avatar, nickname, phone, role and
 * project come from vm.userinfo.body, and a tap on the nickname row goes to presenter.onClick.
 */
public class ProfileActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 7. The other seven views, slots 0 to 6, are
        // found by tag.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout llNickname;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvRolename;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setVm fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Eight slots: the root in 0, the avatar, nickname row and four texts in 1 to 6, and the
        // toolbar in 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.llNickname = (android.widget.LinearLayout) bindings[2];
        this.llNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar keeps its tag because it was found by id. The tagged views have their tags
        // cleared.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvProject = (android.widget.TextView) bindings[6];
        this.tvProject.setTag(null);
        this.tvRolename = (android.widget.TextView) bindings[5];
        this.tvRolename.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag for the first pass. It installs the click listener, and
                // because it is part of the 0xd mask it also fills the texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 17 goes to setVm and id 12 to setPresenter. Any other id returns false.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel Vm) {
        // Registers the new vm in slot 0 and replaces any earlier registration there, so only the
        // current vm's changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in the 0xd mask, so a new vm refreshes all five values. A null vm writes
            // nulls to all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not in any mask, so a new presenter redraws nothing. Taps read mPresenter
            // when they happen, so the new presenter is still used.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the vm registered in setVm.
                return onChangeVm((com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel Vm, int fieldId) {
        // Field id 0 marks the vm itself dirty with the same bit that setVm sets. Field id 16 sets
        // 0x4, the vm.userinfo bit. Any other field returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
            // The flags are copied and cleared under the lock, so a change report that arrives
            // during the pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // vm.userinfo
        com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;
        // vm.userinfo.body
        com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;
        // vm.userinfo.body.attchSrc
        java.lang.String vmUserinfoBodyAttchSrc = null;
        // vm.userinfo.body.nickname
        java.lang.String vmUserinfoBodyNickname = null;
        // vm.userinfo.body.phone
        java.lang.String vmUserinfoBodyPhone = null;
        // vm.userinfo.body.roleName
        java.lang.String vmUserinfoBodyRoleName = null;
        // vm.userinfo.body.chooseProjectName
        java.lang.String vmUserinfoBodyChooseProjectName = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: a userinfo change report gives 0x4, and 0x4 & 0xd is 4,
        // so the chain is read. A presenter change alone gives 0x2, and 0x2 & 0xd is 0, so the
        // texts are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {


            // Each step of the chain is read only if the step before it is not null. A null vm,
            // userinfo or body leaves every later value null.
            if (vm != null) {
                // read vm.userinfo
                vmUserinfo = vm.getUserinfo();
            }


                if (vmUserinfo != null) {
                    // read vm.userinfo.body
                    vmUserinfoBody = vmUserinfo.getBody();
                }


                // The avatar URL is taken from attchSrc.
                if (vmUserinfoBody != null) {
                    // read vm.userinfo.body.attchSrc
                    vmUserinfoBodyAttchSrc = vmUserinfoBody.getAttchSrc();
                    // read vm.userinfo.body.nickname
                    vmUserinfoBodyNickname = vmUserinfoBody.getNickname();
                    // read vm.userinfo.body.phone
                    vmUserinfoBodyPhone = vmUserinfoBody.getPhone();
                    // read vm.userinfo.body.roleName
                    vmUserinfoBodyRoleName = vmUserinfoBody.getRoleName();
                    // read vm.userinfo.body.chooseProjectName
                    vmUserinfoBodyChooseProjectName = vmUserinfoBody.getChooseProjectName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmUserinfoBodyAttchSrc, true);
            // Every text is written on each matching pass, so a null body writes null to all four
            // texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUserinfoBodyNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserinfoBodyPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, vmUserinfoBodyChooseProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolename, vmUserinfoBodyRoleName);
        }
        // Only the first pass, or a later invalidateAll, sets 0x8. That keeps the listener from
        // being set again on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.llNickname.setOnClickListener(mCallback211);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap with no presenter does nothing. Only the view is passed on, not the vm.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProfileActivityBinding>inflate(inflater, R.layout.profile_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates a detached view, and bind then checks its layout tag.
        return bind(inflater.inflate(R.layout.profile_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ProfileActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout throws here before the constructor casts its views.
        if (!"layout/profile_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.userinfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
