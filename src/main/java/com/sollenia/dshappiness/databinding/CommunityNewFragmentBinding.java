/*
 * Connects the community_new_fragment layout's two clickable views to a Presenter and keeps typed
 * handles on the tab strip and the pager. Two variables can be set, a ListPresenter and a
 * Presenter, but executeBindings reads neither: on the invalidate bit it only attaches two fixed
 * listeners, one to location and one to ivSubmit. A tap on either view goes to
 * _internalCallbackOnClick with its source id and is forwarded to the Presenter current at that
 * moment. Because both taps call the same onClick, the view passed in is what tells them apart.
 * Instances come from inflate or bind, and bind accepts only a root carrying this layout's tag.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds the community container: the scope switch (location) and the post button (ivSubmit)
 * send their clicks to presenterApp; the fragment sets up the tabs and the pager.
 */
public class CommunityNewFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null: no included binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the tab strip index 3 and the pager index 4, so mapBindings places them by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_tab, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final android.support.design.widget.TabLayout communityTab;
    /**
     * Index 2; its tap arrives with source id 2.
     */
    @NonNull
    public final android.widget.ImageView ivSubmit;
    /**
     * Index 1; its tap arrives with source id 1.
     */
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    /**
     * Read only inside the click callback.
     */
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenterApp;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 2, for ivSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Gathers five views, clears binding tags on the three bound ones, creates one listener per
     * clickable view and schedules the first pass.
     */
    public CommunityNewFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 location, 2 ivSubmit, then 3 and 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.communityTab = (android.support.design.widget.TabLayout) bindings[3];
        this.ivSubmit = (android.widget.ImageView) bindings[2];
        this.ivSubmit.setTag(null);
        this.location = (android.widget.TextView) bindings[1];
        this.location.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        // Registers this binding on the root so DataBindingUtil can return it.
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id switched on in _internalCallbackOnClick; it must
        // stay 2 to match case 2.
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, the only bit executeBindings tests.
        invalidateAll();
    }

    /**
     * 0x4 is the single bit that makes executeBindings attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x1 or 0x2 bits that executeBindings ignores.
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
     * Id 12 maps to the ListPresenter and id 13 to the Presenter; any other id returns false, and
     * a wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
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

    /**
     * Stores the ListPresenter; bit 0x1 is not tested in executeBindings, so the requested pass
     * writes nothing.
     */
    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x2 is not tested either; the new Presenter takes effect on the next tap because the
     * callback reads mPresenterApp then.
     */
    public void setPresenterApp(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenterApp() {
        return mPresenterApp;
    }

    /**
     * No observable fields are registered, as super gets 0, so false is returned for any id.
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
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit is tested: after setPresenter or setPresenterApp alone the flags
        // are 0x1 or 0x2, both give 0 when masked with 0x4, and the pass does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.location.setOnClickListener(mCallback25);
            this.ivSubmit.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from location and 2 from ivSubmit, as set in the constructor; any
        // other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;



                // Without a Presenter the tap on location is ignored.
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {


                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;



                // Same null check for the ivSubmit tap; the view passed on is the tapped ivSubmit.
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {


                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates community_new_fragment under root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<CommunityNewFragmentBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.community_new_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then validated by bind.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.community_new_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityNewFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityNewFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or no tag, throws instead of mapping a different layout.
        if (!"layout/community_new_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityNewFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterApp
        flag 2 (0x4L): null
    flag mapping end*/
}
