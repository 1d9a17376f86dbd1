/*
 * Binds the pending bills layout and routes two view clicks to a Presenter supplied later through
 * setPresenter or setVariable. The constructor maps five views, creates two OnClickListener
 * instances numbered 1 and 2, and sets the static flag so the first executeBindings installs them.
 * Each click lands in _internalCallbackOnClick, which reads the presenter at that moment, so
 * swapping or clearing the presenter needs no listener rewiring. Dirty bits are guarded by the
 * binding's own lock: 0x1 tracks the presenter and 0x2 the listener setup.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

/**
 * Binds the pending bills page. The select-all box and the pay button send their clicks to
 * presenter; the fragment keeps the list, the total and the button state itself.
 */
public class BillPendingFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view and tv_total_fee carry no binding expressions, so they are found by id
        // into slots 3 and 4, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_total_fee, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView rbAll;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvPayNow;
    @NonNull
    public final android.widget.TextView tvTotalFee;
    // variables
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BillPendingFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, matching the empty onFieldChange switch.
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 rbAll, 2 tvPayNow, 3 recyclerView, 4 tvTotalFee.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAll = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the views found by tag; recyclerView and tvTotalFee came from
        // sViewsWithIds and are left as they are.
        this.rbAll.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvPayNow = (android.widget.TextView) bindings[2];
        this.tvPayNow.setTag(null);
        this.tvTotalFee = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The second argument becomes the sourceId that _internalCallbackOnClick switches on: 1
        // for rbAll and 2 for tvPayNow, matching the assignments in executeBindings.
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must follow creation of both callbacks, since the pass it schedules hands mCallback16
        // and mCallback17 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag executeBindings tests before attaching listeners.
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
        // 12 is the id this binding uses for presenter, the same one passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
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
            // Marks the presenter bit; executeBindings does not test it, so the rebind that
            // follows only clears flags.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached with 0x2 after invalidateAll; a pass triggered only by setPresenter sees 0x1,
        // and 0x1 & 0x2 is 0, so listeners are attached once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rbAll.setOnClickListener(mCallback16);
            this.tvPayNow.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor; an id other than 1 or
        // 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click before setPresenter, or after it was set to null, is dropped without
                // effect.
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same forwarding as case 1; only the view passed to presenter.onClick differs, here
            // tvPayNow, the only view mCallback17 is attached to.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dshappiness.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static BillPendingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillPendingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding from the layout id and honours root and attachToRoot.
        return android.databinding.DataBindingUtil.<BillPendingFragmentBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.bill_pending_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillPendingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillPendingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag in bind().
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.bill_pending_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static BillPendingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillPendingFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout tag must match exactly; the constructor nulls the root's tag, so calling this
        // again on the same view throws.
        if (!"layout/bill_pending_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillPendingFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
