/*
 * Keeps the views of the community_newlist_item layout in step with a CommunityItemNewViewModel
 * item and an ItemClickPresenter. Setters store their value, raise one bit in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes and clears the bits and, when the
 * item or invalidate bit is set, writes nickname, content, comment count and praise count into
 * four text views. The root row gets its click listener only on the invalidate bit, and a tap
 * hands the row view and the current item to the presenter. Six other views, among them the avatar
 * and the NineGridView, are located by ID and exposed as public fields, and executeBindings never
 * writes them.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds one post row of the community list: nickname, content and the comment and praise counts
 * come from the item, and a tap on the row goes to the presenter with the item. The adapter fills
 * the avatar, time, tag, images and icons itself.
 */
public class CommunityNewlistItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view IDs to indices 5 to 10, after the root and the four bound text views at 0
        // to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.timeLocation, 6);
        sViewsWithIds.put(R.id.tv_tag_name, 7);
        sViewsWithIds.put(R.id.iv_error, 8);
        sViewsWithIds.put(R.id.nineGrid, 9);
        sViewsWithIds.put(R.id.viewingCount, 10);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    /**
     * Index 3; shows item.commentCount, not comment text.
     */
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 shows the nickname and index 2 the content.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGrid;
    /**
     * Index 4, a TextView showing item.praiseCount.
     */
    @NonNull
    public final android.widget.TextView praise;
    /**
     * Index 6, found by ID; executeBindings never writes it, nor tvTagName, ivError, nineGrid or
     * viewingCount at 7 to 10.
     */
    @NonNull
    public final android.widget.TextView timeLocation;
    @NonNull
    public final android.widget.TextView tvTagName;
    @NonNull
    public final android.widget.TextView viewingCount;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel mItem;
    /**
     * Read at tap time, never during a pass.
     */
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Gathers eleven views, clears the binding tags of the five bound ones, registers on the root
     * and schedules the first pass.
     */
    public CommunityNewlistItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, indices 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // No setTag(null) for avatar here: it is found by ID at index 5 and, unlike in the comment
        // rows, gets no bound URL.
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.comment = (android.widget.TextView) bindings[3];
        this.comment.setTag(null);
        this.ivError = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[9];
        this.praise = (android.widget.TextView) bindings[4];
        this.praise.setTag(null);
        this.timeLocation = (android.widget.TextView) bindings[6];
        this.tvTagName = (android.widget.TextView) bindings[7];
        this.viewingCount = (android.widget.TextView) bindings[10];
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Turns the all-ones start value into the invalidate bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing, since 0x4 alone passes both tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits; no included bindings exist to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 6 and 12 go to setItem and setPresenter; other ids return false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass writes null into all four bound text views.
     */
    public void setItem(@Nullable com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR so a pending presenter or invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2, which executeBindings does not test, so no view changes; the next tap uses the
     * new presenter.
     */
    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Zero observable fields were registered, so no change is handled and false comes back.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs mid-pass raises a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel item = mItem;
        java.lang.String itemCommentCount = null;
        java.lang.String itemContent = null;
        java.lang.String itemNickname = null;
        java.lang.String itemPraiseCount = null;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 1, so the four getters run;
        // after invalidateAll they are 0x4, and 0x4 & 0x5 = 4, so they run too.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.praiseCount
                    itemPraiseCount = item.getPraiseCount();
                }
        }
        // mCallback53 is fixed, so attaching it once per full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback53);
        }
        // All four texts are rewritten together even if only one value changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praise, itemPraiseCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // The tap is dropped while presenter is null; sourceId is not checked because there is one
        // callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static CommunityNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates community_newlist_item under root, attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<CommunityNewlistItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.community_newlist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind does the tag check and wiring.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.community_newlist_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityNewlistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewlistItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with another tag or none throws, since equals on a null tag is false.
        if (!"layout/community_newlist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityNewlistItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
