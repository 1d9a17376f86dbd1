/*
 * Connects the views of the mine_fragment layout to a MineViewModel (`vm`) and a Presenter, in
 * both directions. The constructor looks up the views, builds nine click callbacks numbered 1 to
 * 9, and calls invalidateAll so that the first executeBindings run attaches listeners and fills in
 * text. setVm, setPresenter and change events from the observed vm set bits in mDirtyFlags while
 * holding the lock. executeBindings takes a snapshot of those bits, clears them, and writes fields
 * from vm.userinfo.body into four TextViews and the avatar. Text edits travel back through four
 * InverseBindingListeners into setters on the same Body object, and every click goes to
 * presenter.onClick.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class MineFragmentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener{

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array, for views that carry an id but no binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 16 come after the tagged views, which fill slots 0 to 12, so the two ranges
        // never overlap; mapBindings is asked for 17 slots in total.
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.ll_info_top, 15);
        sViewsWithIds.put(R.id.cardView2, 16);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.v7.widget.CardView cardView2;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.LinearLayout llInfoTop;
    @NonNull
    public final android.widget.LinearLayout llMyAccessControl;
    @NonNull
    public final android.widget.LinearLayout llMyCommunity;
    @NonNull
    public final android.widget.LinearLayout llMyEvaluation;
    @NonNull
    public final android.widget.LinearLayout llMyNeighborhood;
    @NonNull
    public final android.widget.LinearLayout llMyRecord;
    @NonNull
    public final android.widget.LinearLayout llMySet;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout overScrollLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRolename;
    @NonNull
    public final android.widget.TextView tvUsername;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel mVm;
    /**
     * Read only when a click happens, never inside executeBindings, so replacing it takes effect
     * on the next click without redrawing anything.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    // dirty-flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private android.databinding.InverseBindingListener tvAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when tvAddress text changes, because executeBindings registers this listener
        // through setTextWatcher, and copies the new text into Body.chooseProjectName. If vm, its
        // userinfo, or the body is null, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of vm.userinfo.body.chooseProjectName
            //         is vm.userinfo.body.setChooseProjectName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userinfo.body != null
            boolean vmUserinfoBodyJavaLangObjectNull = false;
            // vm.userinfo != null
            boolean vmUserinfoJavaLangObjectNull = false;
            // vm.userinfo
            com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;
            // vm.userinfo.body
            com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;



            // mVm was copied into a local above, so a setVm on another thread cannot swap the
            // object halfway through this walk.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Each level of vm -> userinfo -> body is read only after the level above is known
                // to be non-null.
                vmUserinfo = vm.getUserinfo();

                vmUserinfoJavaLangObjectNull = (vmUserinfo) != (null);
                if (vmUserinfoJavaLangObjectNull) {


                    vmUserinfoBody = vmUserinfo.getBody();

                    vmUserinfoBodyJavaLangObjectNull = (vmUserinfoBody) != (null);
                    if (vmUserinfoBodyJavaLangObjectNull) {




                        // This is the only write; the value is the TextView's current string,
                        // taken before the null checks ran.
                        vmUserinfoBody.setChooseProjectName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the address listener, but pushes tvPhone text into Body.setPhone.
     */
    private android.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userinfo.body.phone
            //         is vm.userinfo.body.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userinfo.body != null
            boolean vmUserinfoBodyJavaLangObjectNull = false;
            // vm.userinfo != null
            boolean vmUserinfoJavaLangObjectNull = false;
            // vm.userinfo
            com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;
            // vm.userinfo.body
            com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserinfo = vm.getUserinfo();

                vmUserinfoJavaLangObjectNull = (vmUserinfo) != (null);
                if (vmUserinfoJavaLangObjectNull) {


                    vmUserinfoBody = vmUserinfo.getBody();

                    vmUserinfoBodyJavaLangObjectNull = (vmUserinfoBody) != (null);
                    if (vmUserinfoBodyJavaLangObjectNull) {




                        vmUserinfoBody.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same guarded walk as the listeners above; tvRolename text ends up in
     * Body.setRoleName.
     */
    private android.databinding.InverseBindingListener tvRolenameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userinfo.body.roleName
            //         is vm.userinfo.body.setRoleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRolename);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userinfo.body != null
            boolean vmUserinfoBodyJavaLangObjectNull = false;
            // vm.userinfo != null
            boolean vmUserinfoJavaLangObjectNull = false;
            // vm.userinfo
            com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;
            // vm.userinfo.body
            com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserinfo = vm.getUserinfo();

                vmUserinfoJavaLangObjectNull = (vmUserinfo) != (null);
                if (vmUserinfoJavaLangObjectNull) {


                    vmUserinfoBody = vmUserinfo.getBody();

                    vmUserinfoBodyJavaLangObjectNull = (vmUserinfoBody) != (null);
                    if (vmUserinfoBodyJavaLangObjectNull) {




                        vmUserinfoBody.setRoleName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same guarded walk; tvUsername text ends up in Body.setNickname, so the username
     * is both editable this way and clickable through callback 1.
     */
    private android.databinding.InverseBindingListener tvUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userinfo.body.nickname
            //         is vm.userinfo.body.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvUsername);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
            // vm.userinfo.body
            com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;
            // vm.userinfo.body != null
            boolean vmUserinfoBodyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userinfo != null
            boolean vmUserinfoJavaLangObjectNull = false;
            // vm.userinfo
            com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserinfo = vm.getUserinfo();

                vmUserinfoJavaLangObjectNull = (vmUserinfo) != (null);
                if (vmUserinfoJavaLangObjectNull) {


                    vmUserinfoBody = vmUserinfo.getBody();

                    vmUserinfoBodyJavaLangObjectNull = (vmUserinfoBody) != (null);
                    if (vmUserinfoBodyJavaLangObjectNull) {




                        vmUserinfoBody.setNickname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Views must already be inflated with this layout's tags. bind checks the root tag before it
     * calls this constructor.
     */
    public MineFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot; setVm registers vm in slot 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 12 are found through the binding tags in the layout, and slots 13 to 16
        // through sViewsWithIds, which gives 17 entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // setTag(null) removes the binding tag now that the view has been captured. Views found
        // only by id, such as cardView and scrollView, had no such tag, so they are not cleared.
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[14];
        this.cardView2 = (android.support.v7.widget.CardView) bindings[16];
        this.llInfo = (android.widget.LinearLayout) bindings[3];
        this.llInfo.setTag(null);
        this.llInfoTop = (android.widget.LinearLayout) bindings[15];
        this.llMyAccessControl = (android.widget.LinearLayout) bindings[10];
        this.llMyAccessControl.setTag(null);
        this.llMyCommunity = (android.widget.LinearLayout) bindings[7];
        this.llMyCommunity.setTag(null);
        this.llMyEvaluation = (android.widget.LinearLayout) bindings[8];
        this.llMyEvaluation.setTag(null);
        this.llMyNeighborhood = (android.widget.LinearLayout) bindings[9];
        this.llMyNeighborhood.setTag(null);
        this.llMyRecord = (android.widget.LinearLayout) bindings[11];
        this.llMyRecord.setTag(null);
        this.llMySet = (android.widget.LinearLayout) bindings[12];
        this.llMySet.setTag(null);
        this.overScrollLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.overScrollLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[13];
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvRolename = (android.widget.TextView) bindings[4];
        this.tvRolename.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[1];
        this.tvUsername.setTag(null);
        // Marks the root view as belonging to this binding, so it can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 4);
        mCallback82 = new OnClickListener(this, 7);
        mCallback83 = new OnClickListener(this, 8);
        mCallback77 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 5);
        mCallback78 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 6);
        // The second argument is the sourceId that _internalCallbackOnClick receives; tvUsername
        // gets 1, avatar 2, llInfo 3, and so on through llMySet 9.
        mCallback76 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 9);
        // Must come last, after every field and callback is assigned, because it schedules
        // executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones starting
                // value and any earlier bits with just flag 3. Since 0x8 & 0xd = 0x8, both the
                // listener block and the text block of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including presenter's 0x2 bit, which no block in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is vm and 12 is presenter; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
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
        // Moves the observation in slot 0 to the new vm, so that vm's property changes reach
        // onFieldChange through case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Flag 0x1 is inside the 0xd mask, so the text and avatar are refreshed. It is not
            // inside 0x8, so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that property 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Flag 0x2 is in neither mask in executeBindings, so a new presenter changes no view;
            // only clicks read it.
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
                // Slot 0 is the only observable slot, so any other slot returns false and triggers
                // no rebind.
                return onChangeVm((com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel Vm, int fieldId) {
        // fieldId 0 marks vm as changed as a whole, which sets the same bit that setVm sets.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    // fieldId 16 sets flag 0x4, which the flag mapping lists as vm.userinfo. That
                    // bit is part of the 0xd mask, so the displayed fields are read again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other fields means no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A change that arrives after this
        // point sets new bits and is handled by the next run rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel vm = mVm;
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // vm.userinfo.body.chooseProjectName
        java.lang.String vmUserinfoBodyChooseProjectName = null;
        // vm.userinfo.body.attchSrc
        java.lang.String vmUserinfoBodyAvatar = null;
        // vm.userinfo
        com.sollenia.dshappiness.model.data.UserInfo vmUserinfo = null;
        // vm.userinfo.body.phone
        java.lang.String vmUserinfoBodyPhone = null;
        // vm.userinfo.body
        com.sollenia.dshappiness.model.data.UserInfo.Body vmUserinfoBody = null;
        // vm.userinfo.body.nickname
        java.lang.String vmUserinfoBodyNickname = null;
        // vm.userinfo.body.roleName
        java.lang.String vmUserinfoBodyRoleName = null;

        // 0xd covers vm (0x1), vm.userinfo (0x4) and the initial pass (0x8). A presenter-only
        // change (0x2) skips this block entirely.
        if ((dirtyFlags & 0xdL) != 0) {


            // A null vm leaves every value null, so the TextViews below get null text and the
            // avatar gets a null url.
            if (vm != null) {
                // read vm.userinfo
                vmUserinfo = vm.getUserinfo();
            }

                if (vmUserinfo != null) {
                    // read vm.userinfo.body
                    vmUserinfoBody = vmUserinfo.getBody();
                }

                // All five fields come from the same Body, so the views always show one consistent
                // snapshot of it.
                if (vmUserinfoBody != null) {
                    // read vm.userinfo.body.chooseProjectName
                    vmUserinfoBodyChooseProjectName = vmUserinfoBody.getChooseProjectName();
                    // read vm.userinfo.body.roleName
                    vmUserinfoBodyRoleName = vmUserinfoBody.getRoleName();
                    // read vm.userinfo.body.phone
                    vmUserinfoBodyPhone = vmUserinfoBody.getPhone();
                    // read vm.userinfo.body.nickname
                    vmUserinfoBodyNickname = vmUserinfoBody.getNickname();
                    // read vm.userinfo.body.attchSrc
                    vmUserinfoBodyAvatar = vmUserinfoBody.getAttchSrc();
                }
        }
        // Runs only for flag 0x8, which invalidateAll sets, so click listeners and text watchers
        // are attached once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Every callback forwards the clicked View to the same presenter.onClick, which can
            // tell the sources apart only by the View it receives.
            this.avatar.setOnClickListener(mCallback77);
            this.llInfo.setOnClickListener(mCallback78);
            this.llMyAccessControl.setOnClickListener(mCallback82);
            this.llMyCommunity.setOnClickListener(mCallback79);
            this.llMyEvaluation.setOnClickListener(mCallback80);
            this.llMyNeighborhood.setOnClickListener(mCallback81);
            this.llMyRecord.setOnClickListener(mCallback83);
            this.llMySet.setOnClickListener(mCallback84);
            this.tvUsername.setOnClickListener(mCallback76);
            // Only the final argument is set, so the watcher just reports changes back through the
            // inverse listener into vm.userinfo.body.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRolename, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRolenameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar url comes from Body.getAttchSrc; the third argument is passed through to
            // bindUrl unchanged.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmUserinfoBodyAvatar, true);
            // Runs when the vm or userinfo bits are set or on the initial pass, using the values
            // read in the block above, which may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmUserinfoBodyChooseProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserinfoBodyPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolename, vmUserinfoBodyRoleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, vmUserinfoBodyNickname);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine cases behave the same: they read mPresenter at click time and call onClick with
        // the clicked view. sourceId only identifies which callback fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                // A null presenter means the click is silently ignored.
                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Passes the clicked view, here tvUsername (callback 1), unchanged.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 2 is the avatar.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 3 is llInfo.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 4 is llMyCommunity.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 5 is llMyEvaluation.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 6 is llMyNeighborhood.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 7 is llMyAccessControl.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 8 is llMyRecord.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean privateJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                privateJavaLangObjectNull = (presenter) != (null);
                if (privateJavaLangObjectNull) {







                    // Source 9 is llMySet.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The constructor creates each callback once, and executeBindings attaches it once in the 0x8
     * block.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching the result
        // to root when attachToRoot is true.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.<MineFragmentBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.mine_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from mine_fragment, for example a view from another
        // layout or one whose tag was changed, instead of reading the wrong slots.
        if (!"layout/mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.userinfo
        flag 3 (0x8L): null
    flag mapping end*/
}
