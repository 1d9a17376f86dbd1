/*
 * Binds the add_house_activity layout to a Presenter and an AddHouseViewModel, and forwards clicks
 * on ten views to Presenter.onClick. The constructor maps twenty view slots, builds one callback
 * for each clickable view and calls invalidateAll. Dirty bits track pending work: 1 when the
 * observed view model reports a change to all of its properties, 2 for a new presenter and 4 for a
 * full rebind. executeBindings clears these bits and sets the click listeners only when bit 4 is
 * present. Every callback calls the same presenter method, so the presenter must tell the views
 * apart by the View it receives.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.BR;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;
import com.sollenia.dshappiness.view.mine.viewmodel.AddHouseViewModel;

public class AddHouseActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCardName;
    @NonNull
    public final EditText etCardNum;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llCommunity;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llOwner;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final RoundTextView rtvSubmit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBuilding;
    @NonNull
    public final TextView tvFamilyMembers;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvTenant;
    @NonNull
    public final TextView tvTopHint;
    @NonNull
    public final TextView tvUnit;
    /**
     * Read on each click; while it is null, all ten clicks do nothing.
     */
    @Nullable
    private Presenter mPresenter;
    /**
     * Set through setVm or through setVariable with BR.vm; executeBindings does not read it.
     */
    @Nullable
    private AddHouseViewModel mVm;
    /**
     * Bit 1 is a view model change, bit 2 a presenter change and bit 4 a full rebind. All bits
     * start set until the constructor's invalidateAll leaves only bit 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Callback fields are numbered apart from their source ids: mCallback27 carries id 1, and each
     * later number adds one, up to mCallback36 with id 10.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback34;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to slots 11 to 19 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_top_hint, 13);
        sViewsWithIds.put(R.id.tv_project, 14);
        sViewsWithIds.put(R.id.ll_owner, 15);
        sViewsWithIds.put(R.id.et_card_name, 16);
        sViewsWithIds.put(R.id.et_card_num, 17);
        sViewsWithIds.put(R.id.ll_other, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
    }

    public AddHouseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is declared; onFieldChange handles it as local field 0.
        super(bindingComponent, root, 1);
        // Twenty slots: 0 is the root RelativeLayout, 1 to 10 are the clickable views, and 11 to
        // 19 are the id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etCardName = (EditText) bindings[16];
        this.etCardNum = (EditText) bindings[17];
        this.etPhone = (EditText) bindings[19];
        // Slots follow the click source ids: llCommunity 1, tvBuilding 2, tvUnit 3, llNickname 4,
        // tvRoom 5, llSex 6, tvOwner 7, tvFamilyMembers 8, tvTenant 9 and rtvSubmit 10.
        this.llCommunity = (LinearLayout) bindings[1];
        this.llCommunity.setTag(null);
        this.llContent = (LinearLayout) bindings[12];
        this.llNickname = (LinearLayout) bindings[4];
        this.llNickname.setTag(null);
        this.llOther = (LinearLayout) bindings[18];
        this.llOwner = (LinearLayout) bindings[15];
        this.llSex = (LinearLayout) bindings[6];
        this.llSex.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvSubmit = (RoundTextView) bindings[10];
        this.rtvSubmit.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        this.tvBuilding = (TextView) bindings[2];
        this.tvBuilding.setTag(null);
        this.tvFamilyMembers = (TextView) bindings[8];
        this.tvFamilyMembers.setTag(null);
        this.tvOwner = (TextView) bindings[7];
        this.tvOwner.setTag(null);
        this.tvProject = (TextView) bindings[14];
        this.tvRoom = (TextView) bindings[5];
        this.tvRoom.setTag(null);
        this.tvTenant = (TextView) bindings[9];
        this.tvTenant.setTag(null);
        this.tvTopHint = (TextView) bindings[13];
        this.tvUnit = (TextView) bindings[3];
        this.tvUnit.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick.
        this.mCallback27 = new OnClickListener(this, 1);
        this.mCallback30 = new OnClickListener(this, 4);
        this.mCallback28 = new OnClickListener(this, 2);
        this.mCallback32 = new OnClickListener(this, 6);
        this.mCallback31 = new OnClickListener(this, 5);
        this.mCallback35 = new OnClickListener(this, 9);
        this.mCallback36 = new OnClickListener(this, 10);
        this.mCallback33 = new OnClickListener(this, 7);
        this.mCallback29 = new OnClickListener(this, 3);
        this.mCallback34 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and it is the bit executeBindings tests before attaching the
            // listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the view model bit and the presenter
            // bit.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only when neither BR.vm nor BR.presenter matches, so unknown
        // ids return false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddHouseViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AddHouseViewModel Vm) {
        // Stores the model only: unlike setPresenter, it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Nullable
    public AddHouseViewModel getVm() {
        return this.mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 2 and schedules a rebind. The listeners are not reattached for it, because
            // they read mPresenter on each click.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the view model; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((AddHouseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(AddHouseViewModel AddHouseViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled: it sets bit 1 and returns true.
            // Specific property ids return false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so flags set while this pass runs are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Presenter presenter = this.mPresenter;

        // Runs on the first pass after invalidateAll. A pass triggered only by bit 1 or bit 2
        // skips this block and leaves the listeners as they are.
        if ((dirtyFlags & 4) != 0) {
            this.llCommunity.setOnClickListener(this.mCallback27);
            this.llNickname.setOnClickListener(this.mCallback30);
            this.llSex.setOnClickListener(this.mCallback32);
            this.rtvSubmit.setOnClickListener(this.mCallback36);
            this.tvBuilding.setOnClickListener(this.mCallback28);
            this.tvFamilyMembers.setOnClickListener(this.mCallback34);
            this.tvOwner.setOnClickListener(this.mCallback33);
            this.tvRoom.setOnClickListener(this.mCallback31);
            this.tvTenant.setOnClickListener(this.mCallback35);
            this.tvUnit.setOnClickListener(this.mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean com_sollenia_dshappiness_helper_presenter_PresenterNull;
        // Each source id from 1 to 10 makes the same null-checked call to Presenter.onClick with
        // the clicked view; ids outside that range are ignored.
        switch (sourceId) {
            case 1: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter != null;
                // A null presenter drops the click, for example any tap before setPresenter or
                // setVariable(BR.presenter, ...) has run.
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter.onClick(callbackArg_0);
                }
                return;
            }
            case 2: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter2 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter2 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter2.onClick(callbackArg_0);
                }
                return;
            }
            case 3: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter3 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter3 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter3.onClick(callbackArg_0);
                }
                return;
            }
            case 4: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter4 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter4 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter4.onClick(callbackArg_0);
                }
                return;
            }
            case 5: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter5 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter5 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter5.onClick(callbackArg_0);
                }
                return;
            }
            case 6: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter6 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter6 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter6.onClick(callbackArg_0);
                }
                return;
            }
            case 7: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter7 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter7 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter7.onClick(callbackArg_0);
                }
                return;
            }
            case 8: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter8 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter8 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter8.onClick(callbackArg_0);
                }
                return;
            }
            case 9: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter9 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter9 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter9.onClick(callbackArg_0);
                }
                return;
            }
            // Id 10 comes from rtvSubmit. Like the other ids it only forwards the view, so any
            // submit handling has to be keyed on that view inside Presenter.onClick.
            case 10: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter10 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter10 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter10.onClick(callbackArg_0);
                }
                return;
            }
            default:
                return;
        }
    }

    @NonNull
    public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets callers supply
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddHouseActivityBinding) DataBindingUtil.inflate(inflater, R.layout.add_house_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent, then validates and binds it through bind.
        return bind(inflater.inflate(R.layout.add_house_activity, null, false), bindingComponent);
    }

    @NonNull
    public static AddHouseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddHouseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/add_house_activity_0"; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/add_house_activity_0".equals(view.getTag())) {
            return new AddHouseActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
