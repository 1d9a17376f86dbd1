/*
 * Connects the topic detail layout to a CommentViewModel and a ListPresenter and keeps the post
 * header in step with the view model. setVm registers the view model in observable slot 0, so its
 * change events arrive through onFieldChange and onChangeVm, which turn them into dirty bits.
 * setPresenter and invalidateAll set their own bits. executeBindings takes the collected bits and
 * reapplies only the groups they cover: the header text and avatar, the three click listeners, and
 * the list's load-more hookup. Clicks read mPresenter at click time, and mDirtyFlags is only
 * touched under synchronized(this).
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds the topic detail screen: the post header comes from vm.item, load-more goes to the
 * presenter, and the repair, praise and send buttons go to presenter.onClick.
 */
public class TopicDetailActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression sit at indexes 9 to 13. Indexes 0 to 8 hold
        // the views with expressions, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rtv_had_change, 10);
        sViewsWithIds.put(R.id.nineGrid, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.et_submit, 13);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.EditText etSubmit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGrid;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvHadChange;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvNoChange;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvSend;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvGood;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TopicDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; setVm fills it through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // There are 14 slots: bound views at 0 to 8 and id-only views at 9 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each view at indexes 0 to 8 has its tag cleared once found; the id-only views are left
        // as they are.
        this.avatar.setTag(null);
        this.etSubmit = (android.widget.EditText) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[11];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.rtvHadChange = (com.flyco.roundview.RoundTextView) bindings[10];
        this.rtvNoChange = (com.flyco.roundview.RoundTextView) bindings[5];
        this.rtvNoChange.setTag(null);
        this.rtvSend = (com.flyco.roundview.RoundTextView) bindings[8];
        this.rtvSend.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvComment = (android.widget.TextView) bindings[12];
        this.tvGood = (android.widget.TextView) bindings[6];
        this.tvGood.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the header mask 0xd, the listener test and the load-more mask
                // 0xa. A full invalidate therefore reapplies every group, even with no vm or
                // presenter set.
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
        // 17 goes to setVm and 12 to setPresenter, the same ids those setters report through
        // notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel Vm) {
        // Registering slot 0 with the new view model means only its property changes reach
        // onFieldChange from now on.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside the 0xd mask, so the next pass rereads vm.item and refreshes the
            // header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is only in the 0xa mask, so the next pass redoes bindLoadMore with the new
            // presenter. Clicks need no rebind because they read mPresenter themselves.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so changes from any other slot are declined.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel Vm, int fieldId) {
        // fieldId 0 sets the vm bit 0x1 and fieldId 6 sets the vm.item bit 0x4. Returning true
        // asks for a rebind; any other property change returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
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
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel vm = mVm;
        // presenter
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
        // vm.item
        com.sollenia.dshappiness.model.data.CommunityList.Body.Data vmItem = null;
        // vm.item.headIconSrc
        java.lang.String vmItemHeadIconSrc = null;
        // vm.item.nickname
        java.lang.String vmItemNickname = null;
        // vm.item.createTime
        java.lang.String vmItemCreateTime = null;
        // vm.item.content
        java.lang.String vmItemContent = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: an item change sets only 0x4, and 0x4 & 0xd is 4, so
        // the header is reread. 0x4 & 0x8 and 0x4 & 0xa are both 0, so the listeners and load-more
        // are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model or no item, all four header strings stay null and are still
                // passed to the views below, not skipped.
                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.headIconSrc
                    vmItemHeadIconSrc = vmItem.getHeadIconSrc();
                    // read vm.item.nickname
                    vmItemNickname = vmItem.getNickname();
                    // read vm.item.createTime
                    vmItemCreateTime = vmItem.getCreateTime();
                    // read vm.item.content
                    vmItemContent = vmItem.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmItemHeadIconSrc, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmItemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmItemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmItemContent);
        }
        // The listeners are attached only on a full invalidate, which is the first pass after the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.rtvNoChange.setOnClickListener(mCallback212);
            this.rtvSend.setOnClickListener(mCallback214);
            this.tvGood.setOnClickListener(mCallback213);
        }
        // 0xa is 0x2 | 0x8, so load-more is rebound when the presenter changes or on a full
        // invalidate; presenter may be null here.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id does the same thing: a local copy of mPresenter gets onClick with the clicked
        // view when it is non-null. The presenter tells the buttons apart by that View, and clicks
        // before setPresenter are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The check uses the local copy, so a concurrent setPresenter(null) cannot slip in
                // before the call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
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
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated
        // layout is added to it.
        return android.databinding.DataBindingUtil.<TopicDetailActivityBinding>inflate(inflater, R.layout.topic_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.topic_detail_activity, null, false), bindingComponent);
    }
    @NonNull
    public static TopicDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicDetailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged exactly this way is accepted; any other view throws before a
        // binding is built.
        if (!"layout/topic_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
