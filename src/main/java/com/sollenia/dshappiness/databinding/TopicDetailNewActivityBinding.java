/*
 * Binds the views of a topic detail screen to a CommentViewNewModel and a ListPresenter, using a
 * bitmask of dirty flags to decide which views to refresh. Setters and the observer callback
 * onChangeVm only set flags and ask for a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, copies the view model item's text and avatar URL into views, attaches click
 * listeners, and passes the presenter to the list and refresh helpers. Five click listeners all
 * route through _internalCallbackOnClick to the presenter's onClick. Instances come from the
 * static inflate and bind factories, which check the root view's layout tag.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.binds.NormalBindKt;
import com.sollenia.dshappiness.helper.presenter.ListPresenter;
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel;

/**
 * Implements the OnClickListener.Listener callback, so each of the five listener objects can pass
 * its own source id back into _internalCallbackOnClick.
 */
public class TopicDetailNewActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–21 of the bindings array built in the constructor. Unlike
        // slots 0–12, these views do not have their tags cleared there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tv_tag_name, 15);
        sViewsWithIds.put(R.id.nineGrid, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.tv_good_num, 18);
        sViewsWithIds.put(R.id.comment_bottom, 19);
        sViewsWithIds.put(R.id.et_submit, 20);
        sViewsWithIds.put(R.id.commentPraise, 21);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.LinearLayout commentBottom;
    @NonNull
    public final android.widget.LinearLayout commentPraise;
    @NonNull
    public final android.widget.EditText etSubmit;
    @NonNull
    public final android.widget.ImageView ivSubmit;
    /**
     * Bound views without an id are kept as private fields, reachable only through the binding
     * logic.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGrid;
    @NonNull
    public final android.widget.TextView praise;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvSend;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGood;
    @NonNull
    public final android.widget.TextView tvGoodNum;
    @NonNull
    public final android.widget.TextView tvTagName;
    // variables
    @Nullable
    private CommentViewNewModel mVm;
    /**
     * Unlike the view model, this is never passed to updateRegistration. Only a call to
     * setPresenter, or invalidateAll, marks it dirty.
     */
    @Nullable
    private ListPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags: 0x1 vm, 0x2 presenter, 0x4 vm.item, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings pulls all 22 views out of the inflated tree in one pass. Slots 0–12 have their
     * tags cleared below, and 13–21 are the id-only views listed in sViewsWithIds. The 1 passed to
     * super reserves one observable slot, which the view model uses as local field id 0.
     */
    public TopicDetailNewActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.avatar.setTag(null);
        this.comment = (android.widget.TextView) bindings[11];
        this.comment.setTag(null);
        this.commentBottom = (android.widget.LinearLayout) bindings[19];
        this.commentPraise = (android.widget.LinearLayout) bindings[21];
        this.etSubmit = (android.widget.EditText) bindings[20];
        this.ivSubmit = (android.widget.ImageView) bindings[1];
        this.ivSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[16];
        this.praise = (android.widget.TextView) bindings[12];
        this.praise.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.rtvSend = (com.flyco.roundview.RoundTextView) bindings[10];
        this.rtvSend.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.tvComment = (android.widget.TextView) bindings[17];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvGood = (android.widget.TextView) bindings[8];
        this.tvGood.setTag(null);
        this.tvGoodNum = (android.widget.TextView) bindings[18];
        this.tvTagName = (android.widget.TextView) bindings[15];
        // Runs after slot 0, the root, had its tag cleared, so the root ends up tagged with this
        // binding.
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Source ids 1–5 let _internalCallbackOnClick tell the clicks apart: 1 ivSubmit, 2 tvGood,
        // 3 rtvSend, 4 comment, 5 praise, matching the listener assignments in executeBindings.
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones starting value with 0x8 and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. 0x8 alone is enough to rebind everything,
     * because each mask in executeBindings (0xd, 0x8, 0xa) includes it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, between a change and the executeBindings pass that
     * clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 17 goes to setVm and 12 goes to setPresenter. Any other id is
     * ignored and reported with false, so the caller can tell the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) { // vm
            setVm((CommentViewNewModel) variable);
        }
        else if (12 == variableId) { // presenter
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers Vm in observable slot 0 before storing it, so later property changes on it reach
     * onFieldChange. The 0x1 flag lies inside the 0xd mask, so a new view model refreshes every
     * text view and the avatar. notifyPropertyChanged then tells listeners on this binding that
     * variable 17 changed.
     */
    public void setVm(@Nullable CommentViewNewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public CommentViewNewModel getVm() {
        return mVm;
    }

    /**
     * Sets 0x2, which only the 0xa mask covers, so only the load-more and refresh helpers are
     * rebound. Click listeners read mPresenter at click time and need no rebind.
     */
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the view model) is ever registered, so every other slot returns false and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CommentViewNewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and id 6 sets 0x4. Both lie under 0xd, so either one refreshes the same
     * views. Returning true asks the base class to schedule a rebind; any other field id returns
     * false and is ignored.
     */
    private boolean onChangeVm(CommentViewNewModel Vm, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) { // item
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.model.data.CommunityNewList.Body.Data itemTagVm = null;
        java.lang.String itemNickname = null;
        java.lang.String itemProjectName = null;
        java.lang.String itemPraiseCount = null;
        java.lang.String itemReadCount = null;
        java.lang.String itemCityName = null;
        java.lang.String vmItem = null;
        java.lang.String mboundView5JavaLangStringItemCityNameItemCreateTimeItemProjectName = null;
        java.lang.String itemHeadIconSrc = null;
        java.lang.String itemCreateTime = null;
        com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel vm = mVm;
        java.lang.String itemContent = null;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;

        // 0xd is 0x1|0x4|0x8: a new view model, a changed item, or the initial pass. A null vm or
        // null item leaves every item field local at null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.item
                    itemTagVm = vm.getItem();
                }


                if (itemTagVm != null) {
                    // read vm.item.nickname
                    itemNickname = itemTagVm.getNickname();
                    // read vm.item.readCount
                    itemReadCount = itemTagVm.getReadCount();
                    // read vm.item.cityName
                    itemCityName = itemTagVm.getCityName();
                    // read vm.item.createTime
                    itemCreateTime = itemTagVm.getCreateTime();
                    // read vm.item.projectName
                    itemProjectName = itemTagVm.getProjectName();
                    // read vm.item.headIconSrc
                    itemHeadIconSrc = itemTagVm.getHeadIconSrc();
                    // read vm.item.content
                    itemContent = itemTagVm.getContent();
                    // read vm.item.praiseCount
                    itemPraiseCount = itemTagVm.getPraiseCount();
                }


                // read vm.item.createTime + "  "
                vmItem = (itemCreateTime) + ("  ");


                // read (vm.item.createTime + "  ") + vm.item.cityName
                vmItem = (vmItem) + (itemCityName);


                // read ((vm.item.createTime + "  ") + vm.item.cityName) + vm.item.projectName
                mboundView5JavaLangStringItemCityNameItemCreateTimeItemProjectName = (vmItem) + (itemProjectName);
        }
        // Uses the same mask as the block that reads the values, so these views are touched only
        // when their values were just recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, itemHeadIconSrc, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNickname);
            // Example: createTime "T", cityName "C" and projectName "P" give the text "T  CP",
            // with two spaces after the time and none between city and project.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5JavaLangStringItemCityNameItemCreateTimeItemProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemReadCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, itemPraiseCount);
        }
        // Runs only on a full pass (0x8). The listener objects are final and look up the presenter
        // at click time, so they never need reattaching after setPresenter.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.comment.setOnClickListener(mCallback88);
            this.ivSubmit.setOnClickListener(mCallback85);
            this.praise.setOnClickListener(mCallback89);
            this.rtvSend.setOnClickListener(mCallback87);
            this.tvGood.setOnClickListener(mCallback86);
        }
        // 0xa is 0x2|0x8: a new presenter or a full pass. The presenter is handed to both helpers
        // even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {



                NormalBindKt.bindLoadMore(this.recyclerView, presenter);
                NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidDatabindingViewDataBindingVariablePresenterNull = false;
        switch(sourceId) {
            // Reads mPresenter once into a local, so the null check and the call use the same
            // reference even if setPresenter runs on another thread. A null presenter makes the
            // click do nothing. The clicked view is passed on to onClick.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingViewDataBindingVariablePresenterNull = (presenter) != (null);


                androidDatabindingViewDataBindingVariablePresenterNull = ((androidDatabindingViewDataBindingVariablePresenterNull)) && ((presenter!=null));
                if (androidDatabindingViewDataBindingVariablePresenterNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same handling as case 1, for clicks on tvGood.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingViewDataBindingVariablePresenterNull = (presenter) != (null);


                androidDatabindingViewDataBindingVariablePresenterNull = ((androidDatabindingViewDataBindingVariablePresenterNull)) && ((presenter!=null));
                if (androidDatabindingViewDataBindingVariablePresenterNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same handling as case 1, for clicks on rtvSend.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingViewDataBindingVariablePresenterNull = (presenter) != (null);


                androidDatabindingViewDataBindingVariablePresenterNull = ((androidDatabindingViewDataBindingVariablePresenterNull)) && ((presenter!=null));
                if (androidDatabindingViewDataBindingVariablePresenterNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same handling as case 1, for clicks on comment.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingViewDataBindingVariablePresenterNull = (presenter) != (null);


                androidDatabindingViewDataBindingVariablePresenterNull = ((androidDatabindingViewDataBindingVariablePresenterNull)) && ((presenter!=null));
                if (androidDatabindingViewDataBindingVariablePresenterNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same handling as case 1, for clicks on praise.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingViewDataBindingVariablePresenterNull = (presenter) != (null);


                androidDatabindingViewDataBindingVariablePresenterNull = ((androidDatabindingViewDataBindingVariablePresenterNull)) && ((presenter!=null));
                if (androidDatabindingViewDataBindingVariablePresenterNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static TopicDetailNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches the result to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static TopicDetailNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TopicDetailNewActivityBinding)android.databinding.DataBindingUtil.<TopicDetailNewActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.topic_detail_new_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates with the default component and no parent.
     */
    @NonNull
    public static TopicDetailNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and never attaches, then goes through bind, so the layout tag
     * check still applies.
     */
    @NonNull
    public static TopicDetailNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.topic_detail_new_activity, null, false), bindingComponent);
    }
    /**
     * Delegates with the default component.
     */
    @NonNull
    public static TopicDetailNewActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag does not equal the layout tag string. A view with no tag fails
     * too, giving the message "view tag isn't correct on view:null".
     */
    @NonNull
    public static TopicDetailNewActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/topic_detail_new_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicDetailNewActivityBinding(bindingComponent, view);
    }
}
