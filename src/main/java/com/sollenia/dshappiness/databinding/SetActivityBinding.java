/*
 * Holds the views of the settings screen and routes taps on the clear-cache row, the about row and
 * the exit button through a single _internalCallbackOnClick, which forwards the tapped view to the
 * current presenter. Setting the presenter only records it and marks bit 0x1; the click listeners
 * are attached only when bit 0x2, the full-invalidation bit, is present, and bit 0x1 alone updates
 * no view. Because every callback reads mPresenter at tap time, replacing the presenter after the
 * first pass still takes effect without reattaching listeners.
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for the settings screen. The clear-cache row, the about row and the logout button
 * forward their clicks to the presenter; the notice switch is handled by the screen.
 */
public class SetActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the screen includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by bare id take slots 4 to 6; slots 1 to 3 are the three clickable views,
        // found through their binding tags, and the root is 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sc_notice, 5);
        sViewsWithIds.put(R.id.tv_cache, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnExit;
    @NonNull
    public final android.widget.LinearLayout llAboutUs;
    @NonNull
    public final android.widget.LinearLayout llClearCache;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The switch is exposed without any binding, so the screen that owns this binding handles it
     * directly.
     */
    @NonNull
    public final android.support.v7.widget.SwitchCompat scNotice;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCache;
    // variables
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SetActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields; the presenter is a plain variable and is never watched for
        // changes.
        super(bindingComponent, root, 0);
        // Seven slots: root, clear-cache row, about row, exit button, toolbar, notice switch and
        // cache text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnExit = (android.widget.TextView) bindings[3];
        this.btnExit.setTag(null);
        this.llAboutUs = (android.widget.LinearLayout) bindings[2];
        this.llAboutUs.setTag(null);
        this.llClearCache = (android.widget.LinearLayout) bindings[1];
        this.llClearCache.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scNotice = (android.support.v7.widget.SwitchCompat) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvCache = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback204 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 belong to the clear-cache row, the about row and the exit button,
        // which is how they are attached in executeBindings.
        mCallback205 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the listeners, so a full invalidation always
                // reattaches all three.
                mDirtyFlags = 0x2L;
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
        // 12 is the presenter id; every other id returns false.
        if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter Presenter) {
        // Only the field and bit 0x1 change here; no listener is rebuilt because the callbacks
        // read mPresenter when a tap happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change callback can reach a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock stops a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnExit.setOnClickListener(mCallback206);
            // Each view gets its own listener object, but all three lead to the same dispatch
            // method and differ only in their source id.
            this.llAboutUs.setOnClickListener(mCallback205);
            this.llClearCache.setOnClickListener(mCallback204);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; all three cases make
        // the same call, so the presenter can tell the rows apart only by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, a tap on the clear-cache row is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check for the about row.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check for the exit button; the tap is ignored until a presenter is
                // set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Listener for source id 1, attached to llClearCache.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    /**
     * Listener for source id 2, attached to llAboutUs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Listener for source id 3, attached to btnExit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SetActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates set_activity and builds this binding; with attachToRoot true
        // the screen is added to root.
        return android.databinding.DataBindingUtil.<SetActivityBinding>inflate(inflater, R.layout.set_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SetActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so the root's layout params from the XML are not applied before bind checks
        // the tag.
        return bind(inflater.inflate(R.layout.set_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SetActivityBinding bind(@NonNull android.view.View view) {
        // Uses the default component, which may be null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root of set_activity has this tag; since the constructor clears the root
        // tag, a second bind on the same view also throws, and the message shows the tag found.
        if (!"layout/set_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
