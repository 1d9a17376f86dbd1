/*
 * Binds the submit_topic_activity layout to a Presenter, which receives the clicks from three
 * views. The constructor captures 8 views, creates three click callbacks and marks the binding
 * fully dirty. The next executeBindings pass attaches those callbacks. Each click reaches
 * _internalCallbackOnClick, which forwards the clicked view to whatever presenter is set at that
 * moment. The static inflate and bind methods create instances, and bind accepts only a root
 * tagged for this layout.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;

/**
 * One switch on source id handles the clicks from all three callbacks.
 */
public class SubmitTopicActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4–7 of the bindings array and the tagged views occupy 0–3, giving the 8
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.content_et, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
    }

    @Nullable
    private Presenter mPresenter;
    /**
     * The source ids are: mCallback6 carries id 1 for rtvTopic, mCallback7 id 2 for rtvIdle, and
     * mCallback8 id 3 for rtvSubmit.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;

    public final EditText contentEt;
    public final LinearLayout llContent;
    private final RelativeLayout mboundView0;
    public final TextView rtvIdle;
    public final RoundTextView rtvSubmit;
    public final TextView rtvTopic;
    public final RecyclerView rvImage;
    public final Toolbar toolbar;
    /**
     * Bit 0x1 means a new presenter and 0x2 a full invalidation; the starting value of -1 is
     * replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SubmitTopicActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentEt = (EditText) bindings[6];
        this.llContent = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Views from the tagged slots 0–3 have their tags cleared after capture; toolbar,
        // llContent, contentEt and rvImage keep theirs.
        this.mboundView0.setTag(null);
        this.rtvIdle = (TextView) bindings[2];
        this.rtvIdle.setTag(null);
        this.rtvSubmit = (RoundTextView) bindings[3];
        this.rtvSubmit.setTag(null);
        this.rtvTopic = (TextView) bindings[1];
        this.rtvTopic.setTag(null);
        this.rvImage = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than OR-ing, so any pending 0x1 bit is dropped in favour of the
            // full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false without changing anything.
        if (12 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so this rebind attaches nothing.
            // The new presenter is still used because clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setPresenter from being lost;
            // its bit simply waits for the next pass.
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // With dirtyFlags equal to 0x1 after setPresenter, 0x1 & 0x2 is 0 and no listener is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rtvIdle.setOnClickListener(mCallback7);
            this.rtvSubmit.setOnClickListener(mCallback8);
            this.rtvTopic.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if ((presenter) != (null)) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static SubmitTopicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubmitTopicActivityBinding)DataBindingUtil.<SubmitTopicActivityBinding>inflate(inflater, R.layout.submit_topic_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubmitTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.submit_topic_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SubmitTopicActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, throwing a RuntimeException that shows
        // the tag found.
        if (!"layout/submit_topic_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitTopicActivityBinding(bindingComponent, view);
    }
}
