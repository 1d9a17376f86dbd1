/*
 * Binds the submit_repair_new_activity layout to a Presenter and a SubmitRepairViewModel. The
 * constructor pulls 30 views out of the inflated tree into fields, creates fourteen click
 * callbacks and marks everything dirty. The next executeBindings pass sees the 0x4 dirty bit and
 * attaches those callbacks to fourteen views. Every click then comes back through
 * _internalCallbackOnClick, which hands the clicked view to the current Presenter's onClick. The
 * presenter is read at click time, so replacing it later needs no listener re-attachment, and the
 * static bind methods reject any view whose tag does not name this layout.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

/**
 * Implements OnClickListener.Listener so that all fourteen callbacks funnel into this object, each
 * carrying its own source id, and one switch dispatches them.
 */
public class SubmitRepairNewActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 15–29 of the bindings array; slots 0–14 hold the tagged views.
     * Together they fill the 30 slots requested from mapBindings in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.ll_area, 17);
        sViewsWithIds.put(R.id.ll_booking_time, 18);
        sViewsWithIds.put(R.id.tv_red_start, 19);
        sViewsWithIds.put(R.id.content_et, 20);
        sViewsWithIds.put(R.id.rv_image, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.ll_project, 23);
        sViewsWithIds.put(R.id.ll_room, 24);
        sViewsWithIds.put(R.id.tv_start_one, 25);
        sViewsWithIds.put(R.id.ll_user_info, 26);
        sViewsWithIds.put(R.id.tv_start_two, 27);
        sViewsWithIds.put(R.id.ll_problem_location_private_two, 28);
        sViewsWithIds.put(R.id.ll_phone, 29);
    }

    /**
     * Read afresh on every click rather than captured when the listeners are attached; null means
     * clicks are ignored.
     */
    @Nullable
    private Presenter mPresenter;
    /**
     * The number in each callback's name is not its source id: mCallback118 carries id 1 and
     * mCallback131 carries id 14, and the switch in _internalCallbackOnClick keys on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback119;
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback127;
    @Nullable
    private final View.OnClickListener mCallback131;
    /**
     * Stored and returned only; no shown method here reads it to update a view.
     */
    @Nullable
    private SubmitRepairViewModel mVm;

    /**
     * Public view references stay fixed for the life of the binding, so callers can use them
     * directly without calling findViewById.
     */
    public final EditText contentEt;
    public final LinearLayout llArea;
    public final LinearLayout llBookingTime;
    public final LinearLayout llContent;
    public final LinearLayout llPhone;
    public final LinearLayout llProblemLocationPrivateTwo;
    public final LinearLayout llProject;
    public final LinearLayout llRoom;
    public final LinearLayout llUserInfo;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView rtvPrivateArea;
    public final TextView rtvPublicArea;
    public final RoundTextView rtvSave;
    public final RoundTextView rtvSubmit;
    public final RecyclerView rvImage;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvAreaType;
    public final TextView tvBookingTime;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvProject;
    public final TextView tvQuestionType;
    public final TextView tvRedStart;
    public final TextView tvRole;
    public final TextView tvRoom;
    public final TextView tvStartOne;
    public final TextView tvStartTwo;
    public final TextView tvUserInfo;
    /**
     * Bit 0x1 records a change to field 0 of the view model, 0x2 a new presenter, and 0x4 a full
     * invalidation. The starting value of -1 sets every bit, but the constructor replaces it with
     * 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SubmitRepairNewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is the number of observable local field slots, which is one here and
        // matches the single case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Slot indices come from the views' binding tags for 0–14 and from sViewsWithIds for
        // 15–29. The size 30 must cover the highest index, which is 29.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.contentEt = (EditText) bindings[20];
        this.llArea = (LinearLayout) bindings[17];
        this.llBookingTime = (LinearLayout) bindings[18];
        this.llContent = (LinearLayout) bindings[22];
        this.llPhone = (LinearLayout) bindings[29];
        this.llProblemLocationPrivateTwo = (LinearLayout) bindings[28];
        this.llProject = (LinearLayout) bindings[23];
        this.llRoom = (LinearLayout) bindings[24];
        this.llUserInfo = (LinearLayout) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view taken from slots 0–14 has its tag reset to null after capture; views found
        // through the id table, such as llArea, keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvPrivateArea = (TextView) bindings[2];
        this.rtvPrivateArea.setTag(null);
        this.rtvPublicArea = (TextView) bindings[3];
        this.rtvPublicArea.setTag(null);
        this.rtvSave = (RoundTextView) bindings[13];
        this.rtvSave.setTag(null);
        this.rtvSubmit = (RoundTextView) bindings[14];
        this.rtvSubmit.setTag(null);
        this.rvImage = (RecyclerView) bindings[21];
        this.scrollView = (NestedScrollView) bindings[16];
        this.toolbar = (Toolbar) bindings[15];
        this.tvAreaType = (TextView) bindings[4];
        this.tvAreaType.setTag(null);
        this.tvBookingTime = (TextView) bindings[6];
        this.tvBookingTime.setTag(null);
        this.tvName = (TextView) bindings[10];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[12];
        this.tvPhone.setTag(null);
        this.tvProject = (TextView) bindings[7];
        this.tvProject.setTag(null);
        this.tvQuestionType = (TextView) bindings[5];
        this.tvQuestionType.setTag(null);
        this.tvRedStart = (TextView) bindings[19];
        this.tvRole = (TextView) bindings[11];
        this.tvRole.setTag(null);
        this.tvRoom = (TextView) bindings[8];
        this.tvRoom.setTag(null);
        this.tvStartOne = (TextView) bindings[25];
        this.tvStartTwo = (TextView) bindings[27];
        this.tvUserInfo = (TextView) bindings[9];
        this.tvUserInfo.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 7);
        mCallback125 = new OnClickListener(this, 8);
        mCallback118 = new OnClickListener(this, 1);
        mCallback122 = new OnClickListener(this, 5);
        mCallback123 = new OnClickListener(this, 6);
        mCallback119 = new OnClickListener(this, 2);
        mCallback128 = new OnClickListener(this, 11);
        mCallback120 = new OnClickListener(this, 3);
        mCallback129 = new OnClickListener(this, 12);
        mCallback121 = new OnClickListener(this, 4);
        mCallback126 = new OnClickListener(this, 9);
        mCallback130 = new OnClickListener(this, 13);
        mCallback127 = new OnClickListener(this, 10);
        mCallback131 = new OnClickListener(this, 14);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in, so any pending 0x1 or 0x2 bits are dropped;
            // the full pass covers them anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 and 0x2, even though executeBindings
            // only acts on 0x4.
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
            setVm((SubmitRepairViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty bit nor requests a rebind.
     */
    public void setVm(@Nullable SubmitRepairViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public SubmitRepairViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks bit 0x2 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that property 12 changed, and then
        // schedules a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SubmitRepairViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SubmitRepairViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; every other property id of the view
        // model returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // Only the 0x4 bit does any work. After setPresenter alone, dirtyFlags is 0x2, 0x2 & 0x4
        // is 0, and the pass sets nothing, because clicks already read the current presenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback118);
            this.rtvPrivateArea.setOnClickListener(mCallback119);
            this.rtvPublicArea.setOnClickListener(mCallback120);
            this.rtvSave.setOnClickListener(mCallback130);
            this.rtvSubmit.setOnClickListener(mCallback131);
            this.tvAreaType.setOnClickListener(mCallback121);
            this.tvBookingTime.setOnClickListener(mCallback123);
            this.tvName.setOnClickListener(mCallback127);
            this.tvPhone.setOnClickListener(mCallback129);
            this.tvProject.setOnClickListener(mCallback124);
            this.tvQuestionType.setOnClickListener(mCallback122);
            this.tvRole.setOnClickListener(mCallback128);
            this.tvRoom.setOnClickListener(mCallback125);
            this.tvUserInfo.setOnClickListener(mCallback126);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // A click that arrives before a presenter is set, or after it is set to null, is
                // silently dropped.
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static SubmitRepairNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitRepairNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubmitRepairNewActivityBinding)DataBindingUtil.<SubmitRepairNewActivityBinding>inflate(inflater, R.layout.submit_repair_new_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubmitRepairNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitRepairNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.submit_repair_new_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SubmitRepairNewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitRepairNewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag at all, throws a RuntimeException naming
        // the tag found; the constructor's view casts depend on this layout.
        if (!"layout/submit_repair_new_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitRepairNewActivityBinding(bindingComponent, view);
    }
}
