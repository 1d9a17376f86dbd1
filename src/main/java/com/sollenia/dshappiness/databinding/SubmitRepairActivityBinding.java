/*
 * Binds the repair submission form to a SubmitRepairViewModel and a Presenter. The constructor
 * maps the view tree into fields and creates twelve click callbacks, and invalidateAll schedules
 * the first pass. Setting the view model, or a change it reports, sets bits in mDirtyFlags.
 * executeBindings then copies the phone text into etPhone and the visibility into showLayout, and
 * attaches the click listeners only on a full invalidate. Each click comes back through
 * _internalCallbackOnClick, which reads the current presenter at that moment. As a result,
 * replacing the presenter needs no rebind to take effect.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;
import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel;

public class SubmitRepairActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the 13 untagged views to slots 15 to 27 of the mapBindings array; slots 0 to
     * 14 are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etProblem;
    @NonNull
    public final LinearLayout llBookingTime;
    @NonNull
    public final View llBookingTimeLine;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llProblemLocationPrivateOne;
    @NonNull
    public final View llProblemLocationPrivateOneLine;
    @NonNull
    public final LinearLayout llProblemLocationPrivateTwo;
    @NonNull
    public final View llProblemLocationPrivateTwoLine;
    @NonNull
    public final LinearLayout llProblemLocationPublic;
    @NonNull
    public final View llProblemLocationPublicLine;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout showLayout;
    @NonNull
    public final TextView rtvPrivateArea;
    @NonNull
    public final TextView rtvPublicArea;
    @NonNull
    public final RoundTextView rtvSubmit;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBookingTime;
    @NonNull
    public final TextView tvBuilding;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvQuestionType;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvStarTime;
    @NonNull
    public final TextView tvUnit;

    /**
     * Each callback carries a source id from 1 to 12 that _internalCallbackOnClick switches on;
     * the field suffix minus 40 equals that id, e.g. mCallback52 is id 12 and is attached to
     * rtvSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Registered as observable slot 0, so its property changes arrive in onFieldChange with
     * localFieldId 0.
     */
    @Nullable
    private SubmitRepairViewModel mVm;
    /**
     * Not observed and not used by any view property; it is read only when a click arrives.
     */
    @Nullable
    private Presenter mPresenter;
    /**
     * Bits: 1 vm replaced or all vm properties, 2 presenter, 4 vm.showVisibility, 8 vm.nowPhone,
     * 16 full invalidate; guarded by the instance lock.
     */
    private long mDirtyFlags;

    public SubmitRepairActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setVm fills with the view model.
        super(bindingComponent, root, 1);
        // All bits set while construction is under way; invalidateAll then narrows them to the
        // full-invalidate bit 16.
        mDirtyFlags = -1L;
        // 1. initialize elements that can be bound.
        Object[] views = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        contentEt = (EditText) views[26];
        etPhone = (EditText) views[9];
        // Only views in slots 0 to 14 carried a binding tag, so only those are cleared here.
        etPhone.setTag(null);
        etProblem = (EditText) views[5];
        etProblem.setTag(null);
        llBookingTime = (LinearLayout) views[24];
        llBookingTimeLine = (View) views[23];
        llContent = (LinearLayout) views[25];
        llProblemLocationPrivateOne = (LinearLayout) views[19];
        llProblemLocationPrivateOneLine = (View) views[20];
        llProblemLocationPrivateTwo = (LinearLayout) views[21];
        llProblemLocationPrivateTwoLine = (View) views[22];
        llProblemLocationPublic = (LinearLayout) views[17];
        llProblemLocationPublicLine = (View) views[18];
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        showLayout = (LinearLayout) views[1];
        showLayout.setTag(null);
        rtvPrivateArea = (TextView) views[4];
        rtvPrivateArea.setTag(null);
        rtvPublicArea = (TextView) views[3];
        rtvPublicArea.setTag(null);
        rtvSubmit = (RoundTextView) views[14];
        rtvSubmit.setTag(null);
        rvImage = (RecyclerView) views[27];
        scrollView = (NestedScrollView) views[16];
        toolbar = (Toolbar) views[15];
        tvBookingTime = (TextView) views[10];
        tvBookingTime.setTag(null);
        tvBuilding = (TextView) views[6];
        tvBuilding.setTag(null);
        tvEndTime = (TextView) views[12];
        tvEndTime.setTag(null);
        tvProject = (TextView) views[2];
        tvProject.setTag(null);
        tvQuestionType = (TextView) views[13];
        tvQuestionType.setTag(null);
        tvRoom = (TextView) views[8];
        tvRoom.setTag(null);
        tvStarTime = (TextView) views[11];
        tvStarTime.setTag(null);
        tvUnit = (TextView) views[7];
        tvUnit.setTag(null);

        // 2. initialize view tags.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass,
        // with bit 16 set, attaches them to the views.
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 9);
        mCallback52 = new OnClickListener(this, 12);
        mCallback41 = new OnClickListener(this, 1);
        mCallback47 = new OnClickListener(this, 7);
        mCallback50 = new OnClickListener(this, 10);
        mCallback48 = new OnClickListener(this, 8);
        mCallback51 = new OnClickListener(this, 11);
        mCallback45 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every mask in executeBindings includes, so the next pass
            // refreshes text, visibility and listeners.
            mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 17 and 12 are the vm and presenter variables; a value of the wrong type fails the
        // cast, and any other id returns false to report that this binding does not own it.
        switch (variableId) {
            case 17: // vm
                setVm((SubmitRepairViewModel) value);
                return true;
            case 12: // presenter
                setPresenter((Presenter) value);
                return true;
        }
        return false;
    }

    public void setVm(@Nullable SubmitRepairViewModel Vm) {
        // Moves observation of slot 0 to the new view model, so change events from the old one no
        // longer reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 feeds both the phone and visibility masks, so both are re-read from the new
            // view model.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding itself that the vm variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public SubmitRepairViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so a rebind after this changes no view;
            // clicks still use the new presenter because they read mPresenter when handled.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SubmitRepairViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SubmitRepairViewModel Vm, int fieldId) {
        // Returning true marks the change as relevant so a rebind follows; unknown field ids
        // return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            // Bit 4 refreshes only the visibility: 4 & 0x15 is non-zero while 4 & 0x19 is 0, so
            // etPhone is left alone.
            case 15: { // showVisibility
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            // Bit 8 refreshes only the phone text: 8 & 0x19 is non-zero while 8 & 0x15 is 0.
            case 9: { // nowPhone
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitRepairViewModel vm = mVm;
        java.lang.String vmNowPhone = null;
        // Stays 0 when vm is null, and 0 is View.VISIBLE, so showLayout is shown when no view
        // model is set.
        int vmShowVisibility = 0;
        Presenter presenter = mPresenter;

        // 0x1d is 1 | 4 | 8 | 16, every bit that requires reading the view model; a presenter-only
        // change (bit 2) skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 1 | 8 | 16; e.g. after setVm the flags are 1, and 1 & 0x19 is 1, so
            // getNowPhone runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.nowPhone
                    vmNowPhone = vm.getNowPhone();
                }
            }
            // 0x15 is 1 | 4 | 16; a nowPhone-only change, flags 8, gives 8 & 0x15 = 0, so
            // getShowVisibility is not called.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.showVisibility
                    vmShowVisibility = vm.getShowVisibility();
                }
            }
        }
        // Uses the same mask as the read above, so vmNowPhone is never applied without first being
        // read; with a null vm, null is passed.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmNowPhone);
        }
        // Listeners are attached only on a full invalidate, because the callbacks never change and
        // the presenter is looked up at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.etProblem.setOnClickListener(mCallback44);
            this.rtvPrivateArea.setOnClickListener(mCallback43);
            this.rtvPublicArea.setOnClickListener(mCallback42);
            this.rtvSubmit.setOnClickListener(mCallback52);
            this.tvBookingTime.setOnClickListener(mCallback48);
            this.tvBuilding.setOnClickListener(mCallback45);
            this.tvEndTime.setOnClickListener(mCallback50);
            this.tvProject.setOnClickListener(mCallback41);
            this.tvQuestionType.setOnClickListener(mCallback51);
            this.tvRoom.setOnClickListener(mCallback47);
            this.tvStarTime.setOnClickListener(mCallback49);
            this.tvUnit.setOnClickListener(mCallback46);
        }
        // Uses the same mask as the visibility read, so the 0 default applies only when vm is
        // null.
        if ((dirtyFlags & 0x15L) != 0) {

            this.showLayout.setVisibility(vmShowVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads the current presenter and passes it the clicked
        // view, so the presenter has to tell the source apart by the view.
        switch(sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                // With no presenter set, the click is ignored rather than raising a
                // NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source 12 is the rtvSubmit button.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SubmitRepairActivityBinding>inflate(inflater, R.layout.submit_repair_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.submit_repair_activity, null, false), bindingComponent);
    }

    @NonNull
    public static SubmitRepairActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitRepairActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException instead of a cast failure
        // inside the constructor.
        if (!"layout/submit_repair_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitRepairActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.all
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.showVisibility
        flag 3 (0x8L): vm.nowPhone
        flag 4 (0x10L): null
    flag mapping end*/
    static {
        // The slot numbers continue after the 15 tagged slots (0 to 14); mapBindings must receive
        // 28 so that slot 27 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.ll_problem_location_public, 17);
        sViewsWithIds.put(R.id.ll_problem_location_public_line, 18);
        sViewsWithIds.put(R.id.ll_problem_location_private_one, 19);
        sViewsWithIds.put(R.id.ll_problem_location_private_one_line, 20);
        sViewsWithIds.put(R.id.ll_problem_location_private_two, 21);
        sViewsWithIds.put(R.id.ll_problem_location_private_two_line, 22);
        sViewsWithIds.put(R.id.ll_booking_time_line, 23);
        sViewsWithIds.put(R.id.ll_booking_time, 24);
        sViewsWithIds.put(R.id.ll_content, 25);
        sViewsWithIds.put(R.id.content_et, 26);
        sViewsWithIds.put(R.id.rv_image, 27);
    }
}
