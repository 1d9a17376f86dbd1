/*
 * Binds one list row's views to a CommunityActivityItemModel and forwards clicks on the row to an
 * ItemClickPresenter. The constructor collects the layout's views into fields through mapBindings,
 * creates a click callback and marks everything dirty. setItem and setPresenter store a variable,
 * set its dirty bit and request a rebind. executeBindings takes the dirty bits under the object
 * lock, copies the item's strings into the text and image views, and attaches the click listener
 * only on a full invalidation. A click reads the item and presenter at click time, so a presenter
 * set after binding still receives it.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class CommunityActivityListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 8–16 of the bindings array;
     * slots 0–7 hold the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeLocation, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.viewingCount, 11);
        sViewsWithIds.put(R.id.tv_tag_name, 12);
        sViewsWithIds.put(R.id.rl_activity, 13);
        sViewsWithIds.put(R.id.picLayout, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.numberPeople, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityLayout;
    @NonNull
    public final android.widget.TextView activityName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView like;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGrid;
    @NonNull
    public final android.widget.TextView numberPeople;
    @NonNull
    public final com.sollenia.dshappiness.helper.weight.SDAvatarListLayout picLayout;
    @NonNull
    public final android.widget.LinearLayout rlActivity;
    @NonNull
    public final android.widget.TextView statusName;
    @NonNull
    public final android.widget.TextView timeLocation;
    @NonNull
    public final android.widget.TextView tvTagName;
    @NonNull
    public final android.widget.TextView viewingCount;
    // variables
    @Nullable
    private com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel mItem;
    @Nullable
    private com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public CommunityActivityListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 17-slot array, indices 0–16, covering both the tagged views and the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activityLayout = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views in slots 0–7 have their tags cleared after lookup; the id-only
        // views in slots 8–16 are stored without touching their tags.
        this.activityLayout.setTag(null);
        this.activityName = (android.widget.TextView) bindings[5];
        this.activityName.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.comment = (android.widget.TextView) bindings[7];
        this.comment.setTag(null);
        this.ivError = (android.widget.ImageView) bindings[9];
        this.ivHead = (android.widget.ImageView) bindings[15];
        this.like = (android.widget.TextView) bindings[6];
        this.like.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[10];
        this.numberPeople = (android.widget.TextView) bindings[16];
        this.picLayout = (com.sollenia.dshappiness.helper.weight.SDAvatarListLayout) bindings[14];
        this.rlActivity = (android.widget.LinearLayout) bindings[13];
        this.statusName = (android.widget.TextView) bindings[4];
        this.statusName.setTag(null);
        this.timeLocation = (android.widget.TextView) bindings[8];
        this.tvTagName = (android.widget.TextView) bindings[12];
        this.viewingCount = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings binds every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing because that bit alone passes both the 0x5 and 0x4
                // tests. Example: dirty = 0x4 gives 0x4 & 0x5 = 0x4, so the texts are written and
                // the listener is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit (0x1 item, 0x2 presenter, 0x4 full) means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 12 match those passed to notifyPropertyChanged in setItem and setPresenter.
        // Any other id returns false, telling the caller this binding did not take the variable.
        if (6 == variableId) {
            setItem((com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It passes the 0x5 tests in executeBindings, so
            // the texts are refreshed without re-attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings, so a new presenter changes no
            // view; the click handler reads mPresenter directly when the row is clicked.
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
        // The super constructor was given zero observed fields, so no field change can arrive here
        // and nothing triggers a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter running during binding sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel item = mItem;
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String commentCount = null;
        java.lang.String createStaffRoleName = null;
        java.lang.String praiseCount = null;
        java.lang.String statusName = null;
        java.lang.String bannerUrl = null;
        java.lang.String title = null;

        // Mask 0x5 means the item changed or a full invalidation. A null item leaves every string
        // null, so the views below are set to null text and a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.bannerUrl
                    bannerUrl = item.getBannerUrl();
                    // read item.praiseCount
                    praiseCount = item.getPraiseCount();
                    // read item.commentCount
                    commentCount = item.getCommentCount();
                    // read item.createStaffRoleName
                    createStaffRoleName = item.getCreateStaffRoleName();
                    // read item.statusName
                    statusName = item.getStatusName();
                }
        }
        // The listener and the avatar's null URL are set only on a full invalidation, because
        // nothing they use depends on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.activityLayout.setOnClickListener(mCallback23);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, (java.lang.String) null, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.like, praiseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createStaffRoleName);
            com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.mboundView3, bannerUrl, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, statusName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // With a null presenter the click is dropped; a null item is still passed through when a
        // presenter exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static CommunityActivityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and returns the binding it builds for that
        // layout, cast to this type.
        return (CommunityActivityListItemBinding)android.databinding.DataBindingUtil.<CommunityActivityListItemBinding>inflate(inflater, R.layout.community_activity_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityActivityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.community_activity_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityActivityListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityActivityListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws a
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/community_activity_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityActivityListItemBinding(bindingComponent, view);
    }
}
