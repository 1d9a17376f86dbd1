/*
 * Binds the notice screen layout to a Presenter so that taps on tvEdit reach it. setPresenterApp
 * stores the presenter and asks for a rebind. executeBindings only attaches tvEdit's click
 * listener, and only on a full invalidation. The presenter is read when the tap happens. toolbar,
 * tabLayout and container are found by resource id and exposed for the caller to set up. The
 * inflate and bind methods build the binding after checking the root view's layout tag.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;

public class MineNoticeActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEdit;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private Presenter mPresenterApp;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation. The start value of -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MineNoticeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views: the root LinearLayout at index 0 and tvEdit at 1 are found through binding
        // tags, and indexes 2 to 4 through sViewsWithIds. Only the views found by tag have their
        // tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvEdit = (TextView) bindings[1];
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback64 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach tvEdit's listener even when no presenter is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // An assignment that drops a pending 0x1 bit. That loses nothing, because bit 0x1
                // updates no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 13 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenterApp((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenterApp(@Nullable Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x1 leads to a rebind that changes no view, because executeBindings tests only
            // bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a bit set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;

        if ((dirtyFlags & 0x2L) != 0) {

            // tvEdit is the only view with a binding. Its listener stays in place and forwards
            // each tap to whichever presenter is current.
            this.tvEdit.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int id, android.view.View variable) {
        // localize variables for thread safety
        com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp = mPresenterApp;
        // PresenterApp != null
        boolean PresenterAppJavaLangObjectNull = false;


        PresenterAppJavaLangObjectNull = (PresenterApp) != (null);
        // A tap before any presenter is set, or after it is set back to null, is ignored.
        // Otherwise the presenter receives the tapped view, tvEdit.
        if (PresenterAppJavaLangObjectNull) {
            PresenterApp.onClick(variable);
        }
    }
    @NonNull
    public static MineNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineNoticeActivityBinding>inflate(inflater, R.layout.mine_notice_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.mine_notice_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MineNoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineNoticeActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ID calculated from slash-separated path segments. A tag could be
        // "layout/activity_tab_0" for port-specific layout (in layout-land) of the form:
        // <merge><layout path="layout/activity_tab"/></merge>
        int isLand = "layout/mine_notice_activity_0".equals(view.getTag()) ? 0 : -1;
        // A view whose tag is not "layout/mine_notice_activity_0" throws instead of binding.
        if (isLand >= 0) {
            return new MineNoticeActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings finds toolbar at 2,
        // tab_layout at 3 and container at 4 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
}
