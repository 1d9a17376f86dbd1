/*
 * Carries two inputs, a view model and a click presenter, from setVm, setPresenter or setVariable
 * into the views. Each setter records a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * view model is also registered as an observed field, so a change it reports on its items arrives
 * through onFieldChange and marks the header for refresh without a new setVm. Clicks pass through
 * two numbered callbacks into _internalCallbackOnClick, which reads the presenter when the click
 * happens.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds the comment detail screen: the header (avatar, nickname, comment) and the reply hint
 * come from vm.items, and the praise count and the send button send their clicks to presenter.
 * The screen fills the time, the praise state and the reply list itself.
 */
public class CommentDetailActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression and are found by id, taking slots 7 to 10.
        // The bound views take slots 1 to 6 from tags in the layout, so mapBindings needs 11 slots
        // in total.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.comment_bottom, 10);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout commentBottom;
    @NonNull
    public final android.widget.EditText etSubmit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvSend;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTagName;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields: the vm is local field 0, registered in setVm and
        // matched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.commentBottom = (android.widget.LinearLayout) bindings[10];
        this.etSubmit = (android.widget.EditText) bindings[5];
        this.etSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rtvSend = (com.flyco.roundview.RoundTextView) bindings[6];
        this.rtvSend.setTag(null);
        this.time = (android.widget.TextView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.tvTagName = (android.widget.TextView) bindings[3];
        this.tvTagName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because 0x8 passes both the 0xd header test and the
                // listener test, so any pending bits it overwrites are still covered.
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
        // Id 17 selects the view model and id 12 the presenter. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false without storing anything.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel Vm) {
        // Moves the change listener from the previous view model to this one under local field 0,
        // so onFieldChange only hears from the object now bound.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x1 so that bits already pending from other setters survive into the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        // The presenter is not observed. Clicks read mPresenter at the time they happen, so a new
        // presenter takes effect without any view being rewritten.
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x2 bit lies outside both masks tested in executeBindings: 0x2 & 0xd and 0x2 &
            // 0x8 are both 0, so a presenter change on its own updates no view.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel Vm, int fieldId) {
        // Field id 0 is the library's code for a change to all properties and is treated like a
        // new vm. Id 7 is the items property, which sets 0x4. Any other property returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
            // The flags are taken and cleared in one locked step. A setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field to a local keeps one vm for the whole pass even if setVm replaces it
        // meanwhile.
        com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel vm = mVm;
        com.sollenia.dshappiness.model.data.CommunityCommentList.Body.Data vmItems = null;
        java.lang.String vmItemsHeadUrl = null;
        java.lang.String vmItemsNickname = null;
        java.lang.String vmItemsComment = null;
        java.lang.String javaLangStringVmItemsNickname = null;
        com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a new vm, a changed items property or a full refresh.
        // For example, setVm alone leaves 0x1, and 0x1 & 0xd is non-zero, so the header is
        // rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no vm, or a vm whose items are null, all three texts stay null. The hint
                // then becomes the fixed prefix followed by the text "null", because Java string
                // concatenation writes a null that way.
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }


                if (vmItems != null) {
                    // read vm.items.headUrl
                    vmItemsHeadUrl = vmItems.getHeadUrl();
                    // read vm.items.nickname
                    vmItemsNickname = vmItems.getNickname();
                    // read vm.items.comment
                    vmItemsComment = vmItems.getComment();
                }


                // read "回复@" + vm.items.nickname
                javaLangStringVmItemsNickname = ("回复@") + (vmItemsNickname);
        }
        // This is the same test as above, so values are written only in a pass that computed them.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, vmItemsHeadUrl, true);
            this.etSubmit.setHint(javaLangStringVmItemsNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmItemsNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmItemsComment);
        }
        // Only a full refresh attaches the click listeners. They never need replacing, because
        // they read the presenter at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.rtvSend.setOnClickListener(mCallback21);
            this.tvTagName.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;



                // Reading mPresenter once into a local means the null test and the call see the
                // same object even if setPresenter runs in between. With no presenter the click is
                // dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // This case forwards the click exactly as case 1 does, for rtvSend; the view passed on
            // is the only thing that differs between the two cases.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.ListPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static CommentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommentDetailActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.comment_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // is checked here as well.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.comment_detail_activity, null, false), bindingComponent);
    }
    @NonNull
    public static CommentDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDetailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The check runs before the constructor casts the children, so a view from another layout,
        // or one with no tag, fails here with its tag in the message.
        if (!"layout/comment_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): null
    flag mapping end*/
}
