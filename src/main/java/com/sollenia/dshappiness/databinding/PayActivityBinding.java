/*
 * Binds a layout with a toolbar and a submit button, and forwards button clicks to a Presenter.
 * The constructor maps the views, creates one click callback with source id 1 and schedules a full
 * bind. executeBindings attaches that callback to the button only when the full-rebind bit is set.
 * A click arrives through _internalCallbackOnClick, which reads the presenter at click time, so a
 * new presenter takes effect without the listener being attached again.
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
import android.widget.RelativeLayout;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;

public class PayActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new presenter and bit 2 a full rebind. All bits are set until invalidateAll in
     * the constructor leaves only 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundTextView rtvSubmit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;

    public PayActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The toolbar is found by its id through sViewsWithIds at index 2 rather than by a binding
        // tag, so its tag is not reset below as the other two views' tags are.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rtvSubmit = (RoundTextView)bindings[1];
        this.rtvSubmit.setTag((Object)null);
        this.toolbar = (Toolbar)bindings[2];
        this.setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted, and its value must be a Presenter or the cast throws.
        if (12 == variableId) {
            this.setPresenter((Presenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers about id 12, then schedules a pass. That pass changes no view when
        // bit 1 alone is set, since only bit 2 is tested below.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Presenter presenter = this.mPresenter;
        // The listener is attached once per full rebind. For example, after setPresenter alone the
        // flags are 1, and 1 & 2 = 0, so the button keeps the listener it already has.
        if ((dirtyFlags & 2L) != 0L) {
            this.rtvSubmit.setOnClickListener(this.mCallback1);
        }

    }

    /**
     * sourceId is ignored because only one callback exists; with no presenter set, the click is
     * dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Presenter presenterJavaLangObjectNull = this.mPresenter;
        if (presenterJavaLangObjectNull != null) {
            presenterJavaLangObjectNull.onClick(callbackArg_0);
        }

    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayActivityBinding)DataBindingUtil.inflate(inflater, R.layout.pay_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pay_activity, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pay_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PayActivityBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps the toolbar id to slot 2 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
}
