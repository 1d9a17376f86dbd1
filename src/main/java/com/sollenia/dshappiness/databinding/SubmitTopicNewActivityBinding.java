/*
 * Connects the new-topic layout's views to public fields and sends clicks on three of them to one
 * Presenter. The constructor finds the views, creates three click callbacks and calls
 * invalidateAll. That sets bit 0x2, so the first executeBindings pass attaches the callbacks.
 * setPresenter only stores the presenter and sets bit 0x1, because no view reads it and each click
 * looks up mPresenter when it happens. mDirtyFlags is shared by the setters and executeBindings
 * and is only touched inside synchronized(this).
 */
package com.sollenia.dshappiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binding for submit_topic_new_activity. The two circle chips and the submit button forward their
 * clicks to the presenter.
 */
public class SubmitTopicNewActivityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression are listed here, at indexes 4 to 7. The
        // views at indexes 0 to 3 carry expressions, so mapBindings finds them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.content_et, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText contentEt;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView rtvIdle;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvSubmit;
    @NonNull
    public final android.widget.TextView rtvTopic;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImage;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SubmitTopicNewActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is how many observable objects this binding watches; there are none,
        // so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // There are 8 slots: indexes 0 to 3 for bound views and 4 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentEt = (android.widget.EditText) bindings[6];
        this.llContent = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view at indexes 0 to 3 has its tag cleared once mapBindings has found it; the
        // id-only views at 4 to 7 are left as they are.
        this.mboundView0.setTag(null);
        this.rtvIdle = (android.widget.TextView) bindings[2];
        this.rtvIdle.setTag(null);
        this.rtvSubmit = (com.flyco.roundview.RoundTextView) bindings[3];
        this.rtvSubmit.setTag(null);
        this.rtvTopic = (android.widget.TextView) bindings[1];
        this.rtvTopic.setTag(null);
        this.rvImage = (android.support.v7.widget.RecyclerView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback201 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback202 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with just 0x2, the only bit
                // executeBindings tests.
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
        // 12 is the same id setPresenter reports through notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (12 == variableId) {
            setPresenter((com.sollenia.dshappiness.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view. A new or null
            // presenter takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x2 is nonzero, so all three
        // listeners are attached. A later setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so they are
        // not attached again.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rtvIdle.setOnClickListener(mCallback202);
            this.rtvSubmit.setOnClickListener(mCallback203);
            this.rtvTopic.setOnClickListener(mCallback201);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids behave the same way. The presenter is told which button was pressed only
        // through the View it receives, and a click before setPresenter is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The check uses the local copy, so a concurrent setPresenter(null) cannot land
                // between the check and the call.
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



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SubmitTopicNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SubmitTopicNewActivityBinding>inflate(inflater, R.layout.submit_topic_new_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubmitTopicNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.submit_topic_new_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SubmitTopicNewActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubmitTopicNewActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; a view from any other layout, or with no tag,
        // throws here before construction.
        if (!"layout/submit_topic_new_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitTopicNewActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
