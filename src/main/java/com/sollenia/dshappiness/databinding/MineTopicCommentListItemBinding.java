/*
 * Fills one row of my topic comments from an item view model and sends row taps to an item click
 * presenter. setItem and setPresenter store their values and set their own dirty bits.
 * executeBindings then reads the item's five strings and pushes them into the avatar and four text
 * views. The click listener is installed once, on the first pass, and it reads the current item
 * and presenter only when the row is tapped. The item is not observed, so a changed field shows
 * only after setItem is called again.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for one of my topic comments: avatar, nickname, time, the comment and the quoted
 * post come from the item, and a tap on the row goes to the presenter with the item.
 */
public class MineTopicCommentListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view here is found by its tag, not by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineTopicCommentListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in slot 0 and the tagged views in slots 1 to 5. Each tag is cleared
        // after lookup, since it was only used to find the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag, which forces the first pass. It is the only condition
                // that installs the click listener, and it also satisfies the 0x5 mask, so the
                // texts are set on that pass too.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 goes to setItem and id 12 to setPresenter. Any other id returns false, so
        // the caller can tell it was not applied. The casts throw if a value of the wrong type is
        // passed.
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Together with 0x4 it forms the 0x5 mask that
            // executeBindings uses to refresh the avatar and texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so a new presenter redraws
            // nothing. The tap handler reads mPresenter when the row is tapped, so the new
            // presenter still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed here, so every field change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, and the rest of the method works on
            // the copy. A setter that runs during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.nickname
        java.lang.String itemNickname = null;
        // item.createTime
        java.lang.String itemCreateTime = null;
        // item.comment
        java.lang.String itemComment = null;
        // item.bbsContent
        java.lang.String itemBbsContent = null;
        // item.headUrl
        java.lang.String itemHeadUrl = null;
        // item
        com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel item = mItem;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Example: after setItem only, the flags are 0x1, and 0x1 & 0x5 is nonzero, so the item is
        // read. After setPresenter only, the flags are 0x2, and 0x2 & 0x5 is 0, so the item is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item is null, all five strings stay null and are written to the views as
                // null below.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.bbsContent
                    itemBbsContent = item.getBbsContent();
                    // read item.headUrl
                    itemHeadUrl = item.getHeadUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback208);
        }
        // Uses the same mask as the read above, so the views are written only when the strings
        // were just read.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, itemHeadUrl, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
            // The quoted post text goes to the fifth tagged view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBbsContent);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel item = mItem;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both the item and the presenter are read when the row is tapped. A tap with no presenter
        // does nothing, while a null item is passed through to the presenter as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MineTopicCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTopicCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MineTopicCommentListItemBinding>inflate(inflater, R.layout.mine_topic_comment_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineTopicCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTopicCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates a detached row and checks its layout tag in bind. An adapter that passes a
        // parent should use the overload with root and attachToRoot.
        return bind(inflater.inflate(R.layout.mine_topic_comment_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineTopicCommentListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineTopicCommentListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A recycled view that was inflated from another layout fails here with its actual tag in
        // the message.
        if (!"layout/mine_topic_comment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTopicCommentListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
