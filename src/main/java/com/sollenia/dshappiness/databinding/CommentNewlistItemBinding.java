/*
 * Keeps the views of the comment_newlist_item layout in step with a CommentItemNewViewModel item
 * and an ItemClickPresenter, and exposes the remaining views as public fields. Setters store a
 * value, set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the bits, writes the avatar URL, nickname and praise count when the item bit or
 * the invalidate bit is set, and attaches the row click listener on invalidation only. Five
 * further views are located by ID and get nothing from executeBindings, so they stay as the layout
 * defines them unless other code sets them through the public fields. Taps reach
 * _internalCallbackOnClick, which forwards the row view and the current item to the presenter.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds one comment row of a post: avatar, nickname and praise count come from the item, and a tap
 * on the row goes to the presenter with the item. The adapter fills address, comment_text and the
 * praise icon itself.
 */
public class CommentNewlistItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view ID to its slot in the bindings array so mapBindings can place views that
        // carry an ID but no bound value; indices 4 to 8 follow the root and the three bound views
        // at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.praise, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.comment_text, 6);
        sViewsWithIds.put(R.id.child_comment, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView address;
    /**
     * Bound view at index 1, loaded from item.headUrl.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    /**
     * Container at index 8, found by ID; executeBindings never touches it.
     */
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * Index 7, found by ID; executeBindings never writes it.
     */
    @NonNull
    public final android.widget.LinearLayout childComment;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * ImageView at index 4; the praise count text goes to tvGood, not to this view.
     */
    @NonNull
    public final android.widget.ImageView praise;
    /**
     * Index 3, shows item.praiseCount.
     */
    @NonNull
    public final android.widget.TextView tvGood;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel mItem;
    /**
     * Read at tap time only.
     */
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects nine views, clears binding tags only on the four bound ones, records the binding on
     * the root and schedules the first pass.
     */
    public CommentNewlistItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8: 0 to 3 are bound views, 4 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // No setTag(null) here: views found by ID carry no binding tag to clear.
        this.address = (android.widget.TextView) bindings[5];
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.childComment = (android.widget.LinearLayout) bindings[7];
        this.commentText = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.praise = (android.widget.ImageView) bindings[4];
        this.tvGood = (android.widget.TextView) bindings[3];
        this.tvGood.setTag(null);
        // Lets DataBindingUtil look up this binding from the root.
        setRootTag(root);
        // listeners
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with the invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets 0x4 rather than OR-ing it, which is enough because 0x4 passes both tests in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; there are no included bindings to check.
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
     * Ids 6 and 12 route to setItem and setPresenter; any other id returns false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel) variable);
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
     * Accepts null; the next pass then hands null to bindUrl and to both text views.
     */
    public void setItem(@Nullable com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is not tested in executeBindings, so this rebind writes nothing; the click callback
     * simply picks up the new presenter.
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
     * No observable fields are registered, as the constructor passes 0, so nothing is handled and
     * false is returned.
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
        // Snapshot and reset in one locked step; a setter that runs during the pass raises a new
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel item = mItem;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemNickname = null;
        java.lang.String itemPraiseCount = null;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Example: flags of 0x4 after invalidateAll give 0x4 & 0x5 = 4, so the item is read even
        // though setItem was never called; if mItem is still null the strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.headUrl
                    itemHeadUrl = item.getHeadUrl();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.praiseCount
                    itemPraiseCount = item.getPraiseCount();
                }
        }
        // Only the invalidate bit attaches the listener, as mCallback24 is fixed for the life of
        // the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Avatar, nickname and praise count are written together whenever the item or invalidate
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, itemHeadUrl, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, itemPraiseCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // No presenter means the tap is ignored; sourceId is not checked because only one callback
        // exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static CommentNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates comment_newlist_item under root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<CommentNewlistItemBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.comment_newlist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentNewlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated and bound by bind.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.comment_newlist_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommentNewlistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentNewlistItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes this throw instead of mapping the wrong layout.
        if (!"layout/comment_newlist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentNewlistItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
