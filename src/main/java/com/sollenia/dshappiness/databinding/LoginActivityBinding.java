/*
 * Keeps a login screen in step with its LoginViewModel in both directions. On a binding pass,
 * executeBindings copies vm.phone and vm.code into the two EditTexts. Typing in either field goes
 * through an InverseBindingListener back into setPhone or setCode. The binding observes the vm in
 * local field slot 0, and onChangeVm turns its property notifications into dirty bits that select
 * which views are refreshed. Five click callbacks all forward to the Presenter, which is read when
 * the click happens, so setVm and setPresenter can be called in either order, before or after
 * inflation.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds login_activity to a LoginViewModel and a Presenter. The two fields are bound both ways to
 * vm.phone and vm.code, and the back, get-code, login, code-login and agreement views forward
 * their clicks to the presenter.
 */
public class LoginActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewLine is found by id, in slot 8; the other bound views are found through their
        // binding tags in slots 1 to 7.
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView btnBack;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvLogin;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvLoginAgreement;
    @NonNull
    public final android.widget.TextView tvPhoneLogin;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    /**
     * Registered as the text watcher on etCode in the first binding pass, so each edit pushes the
     * current text into vm.code.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            //         is vm.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If no vm has been set yet, edits stay in the view only and are not copied anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // When the vm reports this change as field 3, onChangeVm sets flag 0x8 and a later
                // pass writes vm.code back into etCode.
                vm.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of the code listener for etUsername: each edit reads the field text and passes
     * it to vm.setPhone.
     */
    private android.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            //         is vm.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // vm
            com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Reads mVm into a local once, so a setVm call from another thread cannot null the vm
            // between the check and the call.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LoginActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; setVm fills slot 0 with the current vm through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a nine-slot array: slot 0 is the root, slots 1 to 7 come from view tags, and slot
        // 8 comes from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; viewLine keeps its tag
        // because it was located by id.
        this.btnBack.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.etUsername = (android.widget.EditText) bindings[2];
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvLogin = (com.flyco.roundview.RoundTextView) bindings[5];
        this.rtvLogin.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[4];
        this.tvCode.setTag(null);
        this.tvLoginAgreement = (android.widget.TextView) bindings[7];
        this.tvLoginAgreement.setTag(null);
        this.tvPhoneLogin = (android.widget.TextView) bindings[6];
        this.tvPhoneLogin.setTag(null);
        this.viewLine = (android.view.View) bindings[8];
        setRootTag(root);
        // listeners
        mCallback215 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback216 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback217 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback218 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, yet the text masks 0x15 and 0x19 both include 0x10, so a full
                // invalidate also installs the listeners and rereads both text values.
                mDirtyFlags = 0x10L;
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
        // 17 selects the vm and 12 the presenter; any other id returns false so the caller knows
        // it was not handled here.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel Vm) {
        // Moves the slot-0 observer from the previous vm to this one, so onFieldChange hears this
        // vm's property changes; passing null stops observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 17 changed, then schedules a pass
        // with flag 0x1 so that pass reads the new vm's phone and code.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter Presenter) {
        // The presenter is not observed and no view reads it during a pass; flag 0x2 is set but no
        // mask in executeBindings tests it, and clicks pick up the new value directly.
        this.mPresenter = Presenter;
        synchronized(this) {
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
                // Slot 0 is the only registered field, so every change that reaches here comes
                // from the current vm.
                return onChangeVm((com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel Vm, int fieldId) {
        // Field id 0 means the whole vm changed, so flag 0x1 is set and both texts are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field 11 is mapped to vm.phone: flag 0x4 falls only inside mask 0x15, so only
            // etUsername is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // Field 3 is mapped to vm.code: flag 0x8 falls only inside mask 0x19, so only etCode
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel vm = mVm;
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // vm.phone
        java.lang.String vmPhone = null;
        // vm.code
        java.lang.String vmCode = null;

        // 0x1d is the union of the two text masks; when only the presenter changed (0x2), both
        // getters are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: after a phone notification the flags are 0x4, and 0x4 & 0x15 is nonzero
            // while 0x4 & 0x19 is zero, so only getPhone is called.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With no vm, vmPhone stays null and etUsername is given null text.
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnBack.setOnClickListener(mCallback215);
            // The watchers and click listeners are set only on a pass that includes flag 0x10,
            // which is the constructor pass or an invalidateAll, so ordinary vm updates do not
            // replace them.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            this.rtvLogin.setOnClickListener(mCallback217);
            this.tvCode.setOnClickListener(mCallback216);
            this.tvLoginAgreement.setOnClickListener(mCallback219);
            this.tvPhoneLogin.setOnClickListener(mCallback218);
        }
        // Uses the same mask that decided whether vmCode was read, so a value is written only on a
        // pass where it was refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCode);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmPhone);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The five cases are identical: each hands the clicked view to presenter.onClick, which
        // tells the views apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is read at click time; a click before setPresenter, or after it is
                // cleared, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Each is created once in the constructor and attached on the first pass; the switch above
     * routes them by their source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent; the parent supplies layout params, and attachToRoot
        // decides whether the view is added to it.
        return android.databinding.DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs bind so the tag check and view mapping
        // still take place.
        return bind(inflater.inflate(R.layout.login_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a different or missing tag throws before
        // any view is mapped.
        if (!"layout/login_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
