/*
 * Binds one community list row to a CommunityItemNewViewModel and an ItemClickPresenter. setItem
 * and setPresenter set dirty bits and request a rebind. executeBindings copies the avatar URL,
 * nickname, creation time and read, comment and praise counts into the row when the item bit is
 * set. It attaches one click listener to the row root on full passes. Clicks come back through
 * _internalCallbackOnClick, which hands the clicked view and the current item to the presenter. No
 * observables are registered, so a change inside the item shows only after setItem or
 * invalidateAll is called again.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.lzy.ninegrid.NineGridView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.binds.NormalBindKt;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView ivError;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView rtvHadChange;
    @NonNull
    public final RoundTextView rtvNoChange;
    @NonNull
    public final TextView tvContent;
    private long mDirtyFlags = -1L;
    @Nullable
    private CommunityItemNewViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Single listener instance, reused across every rebind of this row.
     */
    @Nullable
    private final View.OnClickListener mCallback137;

    static {
        sViewsWithIds.put(R.id.rtv_no_change, 7);
        sViewsWithIds.put(R.id.rtv_had_change, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_error, 10);
        sViewsWithIds.put(R.id.nineGrid, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public CommunityListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 is the root, 1 to 6 are bound views and 7 to 12 are the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag((Object) null);
        this.ivError = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.nineGrid = (NineGridView) bindings[11];
        this.recyclerView = (RecyclerView) bindings[12];
        this.rtvHadChange = (RoundTextView) bindings[8];
        this.rtvNoChange = (RoundTextView) bindings[7];
        this.tvContent = (TextView) bindings[9];
        setRootTag(root);
        // Built with source id 1, which is passed back to _internalCallbackOnClick; the handler
        // does not branch on it.
        this.mCallback137 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both mask 5 (1|4, the item views) and mask 4 (the click
            // listener); the presenter bit 2 is in neither.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 6 routes to the item and id 12 to the presenter; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((CommunityItemNewViewModel) variable);
        } else if (12 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommunityItemNewViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CommunityItemNewViewModel getItem() {
        return this.mItem;
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests; the click handler reads mPresenter when
     * a click occurs, so a new presenter takes effect without any view update.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemHeadUrl;
        String itemCommentCount;
        String itemReadCount;
        String itemNickname;
        String itemPraiseCount;
        long dirtyFlags;
        String itemCreateTime;
        // Takes and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunityItemNewViewModel item = this.mItem;
        ItemClickPresenter ItemClickPresenter = this.mPresenter;
        // 5 = 1|4: a new item or a full invalidation refreshes all six fields. A null item yields
        // null for each, which is passed to the views as is.
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemHeadUrl = item.getHeadUrl();
            } else {
                itemHeadUrl = null;
            }
            if (item != null) {
                itemCommentCount = item.getCommentCount();
            } else {
                itemCommentCount = null;
            }
            if (item != null) {
                itemReadCount = item.getReadCount();
            } else {
                itemReadCount = null;
            }
            if (item != null) {
                itemNickname = item.getNickname();
            } else {
                itemNickname = null;
            }
            if (item != null) {
                itemPraiseCount = item.getPraiseCount();
            } else {
                itemPraiseCount = null;
            }
            if (item != null) {
                itemCreateTime = item.getCreateTime();
            } else {
                itemCreateTime = null;
            }
        } else {
            itemHeadUrl = null;
            itemCommentCount = null;
            itemReadCount = null;
            itemNickname = null;
            itemPraiseCount = null;
            itemCreateTime = null;
        }
        if ((5 & dirtyFlags) != 0) {
            // The avatar is loaded from the URL through bindUrl, while the five texts go through
            // the stock TextView adapter.
            NormalBindKt.bindUrl(this.avatar, itemHeadUrl, true);
            TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemReadCount);
            TextViewBindingAdapter.setText(this.mboundView5, itemCommentCount);
            TextViewBindingAdapter.setText(this.mboundView6, itemPraiseCount);
        }
        // Bit 4 comes only from invalidateAll, so the listener is set on the first pass and on
        // later full invalidations, not on each setItem.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback137);
        }
    }

    /**
     * The presenter and item are read at click time. With no presenter the click is dropped, while
     * a null item is still passed through to onItemClick.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickPresenter ItemClickPresenter = this.mPresenter;
        CommunityItemNewViewModel CommunityItemNewViewModel = this.mItem;
        boolean result = false;
        if (ItemClickPresenter != null) {
            result = true;
        }
        if (result) {
            ItemClickPresenter.onItemClick(callbackArg_0, CommunityItemNewViewModel);
        }
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityListItemBinding) DataBindingUtil.inflate(inflater, R.layout.community_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.community_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static CommunityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if ("layout/community_list_item_0".equals(view.getTag())) {
            return new CommunityListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
