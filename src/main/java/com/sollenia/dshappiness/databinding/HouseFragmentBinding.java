/*
 * Connects the house_fragment layout's views to a HouseViewModel and two presenters, and redraws
 * only the parts whose inputs changed. Setters and change callbacks OR bits into mDirtyFlags under
 * the object's lock, then ask the base ViewDataBinding for a rebind. executeBindings takes those
 * bits, clears them, and uses them to choose which views to update. The view model's houseImg
 * field feeds the avatar, its houseProjectScore feeds the rating bar, the list presenter feeds the
 * RecyclerView, and every clickable view forwards taps to the app presenter. Instances come from
 * the inflate and bind factories, which first check the root view's layout tag.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class HouseFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views found only by id, each paired with its index in the array that mapBindings returns;
     * these four are never cleared of their tag or given a bound value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tv_steward, 15);
    }

    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout llStars;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout overScrollLayout;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAdvisory;
    @NonNull
    public final android.widget.TextView tvComplaints;
    @NonNull
    public final android.widget.ImageView tvHousePhone;
    @NonNull
    public final android.widget.ImageView tvHouseTeam;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvPropertyPayment;
    @NonNull
    public final android.widget.TextView tvPropertyRating;
    @NonNull
    public final android.widget.TextView tvSteward;
    /**
     * The eight click listeners differ only in the source id (1–8) they carry, and all of them end
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Watched through observable slot 0, so change events on the view model come back through
     * onFieldChange.
     */
    private com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel mVm;
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    /**
     * Read at tap time by the click callback, not by executeBindings.
     */
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenterApp;
    /**
     * Bit set of pending redraws, laid out in the flag mapping at the end of the class. It starts
     * at -1 with every bit set, until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    public com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel Vm) {
        // Registering slot 0 again moves observation to the new view model, so events from a
        // replaced one stop marking this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same variable id that setVariable routes here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        // Stored without observation; bit 0x4 only matches the 0x24 mask, so a new presenter
        // reruns bindLoadMore and nothing else.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenterApp() {
        return mPresenterApp;
    }

    public void setPresenterApp(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp) {
        // Bit 0x8 is in none of executeBindings' masks, so this setter redraws no view; taps pick
        // up the new presenter because the callback reads the field when it fires.
        this.mPresenterApp = PresenterApp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public HouseFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: 0 for the view model and 1 for its houseImg field.
        super(bindingComponent, root, 2);
        // 16 is the size of the view array: indexes 0–11 are the views cleared with setTag(null)
        // below, and 12–15 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[12];
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.llStars = (android.widget.LinearLayout) bindings[9];
        this.llStars.setTag(null);
        this.overScrollLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.overScrollLayout.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[10];
        this.ratingBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.tvAdvisory = (android.widget.TextView) bindings[6];
        this.tvAdvisory.setTag(null);
        this.tvComplaints = (android.widget.TextView) bindings[7];
        this.tvComplaints.setTag(null);
        this.tvHousePhone = (android.widget.ImageView) bindings[3];
        this.tvHousePhone.setTag(null);
        this.tvHouseTeam = (android.widget.ImageView) bindings[1];
        this.tvHouseTeam.setTag(null);
        this.tvPraise = (android.widget.TextView) bindings[4];
        this.tvPraise.setTag(null);
        this.tvPropertyPayment = (android.widget.TextView) bindings[8];
        this.tvPropertyPayment.setTag(null);
        this.tvPropertyRating = (android.widget.TextView) bindings[5];
        this.tvPropertyRating.setTag(null);
        this.tvSteward = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Created once per binding; the number passed in returns as sourceId on each click.
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs the first pass with bit 0x20, which every executeBindings block accepts, so all
        // views get values and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: 0x20 alone is part of every mask, so it
            // forces a full redraw, including reattaching the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, even one that no redraw block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 12 and 13 go to their typed setters, and a value of the wrong type fails the
        // cast. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel) object, fieldId);
            case 1 :
                return onChangeVmHouseImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed (bit 0x1). Field 5 maps to houseProjectScore
     * (bit 0x10), and other fields are ignored.
     */
    private boolean onChangeVm(com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 5: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-value change of the houseImg field counts; it sets bit 0x2, which only the
     * avatar block (mask 0x23) uses.
     */
    private boolean onChangeVmHouseImg(android.databinding.ObservableField<java.lang.String> VmHouseImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives during this redraw sets
        // fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel vm = mVm;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        java.lang.String vmHouseImgGet = null;
        float androidDatabindingRecyclerViewDecorVmHouseProjectScoreInt0Float00f = 0f;
        android.databinding.ObservableField<java.lang.String> vmHouseImg = null;
        com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;
        com.sollenia.dshappiness.model.data.HouseProjectScore vmHouseProjectScore = null;
        com.sollenia.dshappiness.model.data.HouseProjectScore.Body vmHouseProjectScoreBody = null;

        // 0x31 covers vm, vm.houseProjectScore and full refresh. For example, a score-only change
        // sets 0x10: 0x10 & 0x31 is nonzero, so the rating is recomputed, while 0x10 & 0x23 is 0,
        // so the avatar is left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                // If any link in vm → houseProjectScore → body is null, the rating stays at its
                // default 0f.
                if (vm != null) {
                    // read vm.houseProjectScore
                    vmHouseProjectScore = vm.getHouseProjectScore();
                }

            if (vmHouseProjectScore != null) {
                // read vm.houseProjectScore.body
                vmHouseProjectScoreBody = vmHouseProjectScore.getBody();
            }

            if (vmHouseProjectScoreBody != null) {
                // read vm.houseProjectScore.body.score
                androidDatabindingRecyclerViewDecorVmHouseProjectScoreInt0Float00f = vmHouseProjectScoreBody.getScore();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {


                if (vm != null) {
                    // read vm.houseImg
                    vmHouseImg = vm.getHouseImg();
                }
                // This runs even when vmHouseImg is null, so slot 1 always follows the field that
                // the current vm returns, and a later set() on it reaches onChangeVmHouseImg.
                updateRegistration(1, vmHouseImg);


                if (vmHouseImg != null) {
                    // read vm.houseImg.get()
                    vmHouseImgGet = vmHouseImg.get();
                }
        }
        // Only a full invalidation reaches this block, which is the constructor pass or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llStars.setOnClickListener(mCallback8);
            this.tvAdvisory.setOnClickListener(mCallback5);
            this.tvComplaints.setOnClickListener(mCallback6);
            this.tvHousePhone.setOnClickListener(mCallback2);
            this.tvHouseTeam.setOnClickListener(mCallback1);
            this.tvPraise.setOnClickListener(mCallback3);
            this.tvPropertyPayment.setOnClickListener(mCallback7);
            this.tvPropertyRating.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // bindUrl receives null when either vm or its houseImg field is null.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmHouseImgGet, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the score read above, or 0f when the chain was broken.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidDatabindingRecyclerViewDecorVmHouseProjectScoreInt0Float00f);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means a new list presenter or a full refresh; the presenter may be null here.
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenterApp
        com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;
        // presenterApp != null
        boolean presenterAppJavaLangObjectNull = false;



        // sourceId is never examined, so all eight views send the tapped View to the same
        // presenter. The field is read once into a local, and while no app presenter is set, a tap
        // does nothing.
        presenterAppJavaLangObjectNull = (presenterApp) != (null);
        if (presenterAppJavaLangObjectNull) {
            presenterApp.onClick(callbackArg_0);
        }
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view joins
     * root.
     */
    @NonNull
    public static HouseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding from the inflated house_fragment layout.
        return android.databinding.DataBindingUtil.<HouseFragmentBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.house_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.house_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HouseFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted; anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/house_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.houseImg
        flag 2 (0x4L): presenter
        flag 3 (0x8L): presenterApp
        flag 4 (0x10L): vm.houseProjectScore
        flag 5 (0x20L): null
    flag mapping end*/
}
