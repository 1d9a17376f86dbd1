/*
 * Binds the about_activity layout to a Presenter so that its two clickable views forward clicks to
 * Presenter.onClick. Instances come from inflate or from bind, which checks the root's layout tag.
 * The constructor maps the views, creates the click callbacks and calls invalidateAll. Dirty bits
 * record pending work: 2 for a full rebind and 1 for a new presenter. executeBindings snapshots
 * and clears these bits, and attaches the listeners only when bit 2 is set. The presenter is read
 * at click time, so replacing it needs no new listeners.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.BR;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;

public class AboutActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RoundTextView rtvDetect;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLoginAgreement;
    @NonNull
    public final TextView tvVersion;
    /**
     * Read on every click; while it is null, clicks do nothing.
     */
    @Nullable
    private Presenter mPresenter;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 2; hasPendingBindings
     * treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, keyed to their slots in the bindings
        // array: toolbar at 3 and tv_version at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    public AboutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 and 2 are the views with click bindings, and 3 and 4 come
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvDetect = (RoundTextView) bindings[1];
        this.rtvDetect.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvLoginAgreement = (TextView) bindings[2];
        this.tvLoginAgreement.setTag(null);
        this.tvVersion = (TextView) bindings[4];
        setRootTag(root);
        // Source id 1 belongs to rtvDetect and 2 to tvLoginAgreement; _internalCallbackOnClick
        // switches on these ids.
        this.mCallback56 = new OnClickListener(this, 1);
        this.mCallback57 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is what makes it attach the
            // click listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.presenter is accepted; any other id returns false, so callers can tell that the
        // variable was not set.
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 marks the presenter as changed. executeBindings does not test it, because
            // clicks read mPresenter directly.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so flags set while this pass runs are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Presenter presenter = this.mPresenter;

        if ((dirtyFlags & 2) != 0) {
            this.rtvDetect.setOnClickListener(this.mCallback56);
            this.tvLoginAgreement.setOnClickListener(this.mCallback57);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean com_sollenia_dshappiness_helper_presenter_PresenterNull;
        switch (sourceId) {
            case 1: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter = this.mPresenter;
                // A null presenter turns the click into a no-op, for example a tap before
                // setPresenter has been called.
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter.onClick(callbackArg_0);
                }
                return;
            }
            case 2: {
                Presenter com_sollenia_dshappiness_helper_presenter_Presenter2 = this.mPresenter;
                com_sollenia_dshappiness_helper_presenter_PresenterNull = com_sollenia_dshappiness_helper_presenter_Presenter2 != null;
                if (com_sollenia_dshappiness_helper_presenter_PresenterNull) {
                    com_sollenia_dshappiness_helper_presenter_Presenter2.onClick(callbackArg_0);
                }
                return;
            }
            default:
                return;
        }
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutActivityBinding) DataBindingUtil.inflate(inflater, R.layout.about_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent, then binds through bind, which validates the tag.
        return bind(inflater.inflate(R.layout.about_activity, null, false), bindingComponent);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/about_activity_0"; any other tag, including null,
        // throws a RuntimeException.
        if ("layout/about_activity_0".equals(view.getTag())) {
            return new AboutActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
