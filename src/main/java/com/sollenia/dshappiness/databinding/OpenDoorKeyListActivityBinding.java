/*
 * Binds the key list screen's views and exposes the toolbar, time and count text, recycler view,
 * refresh icon and project text as fields. It holds three variables: a PagedViewModel, a
 * ListPresenter and a Presenter. The first executeBindings attaches two click callbacks, on the
 * refresh icon and on the project text. Both callbacks forward the tapped view to the Presenter's
 * onClick. The vm and list presenter setters only store their references, and the static inflate
 * and bind factories check the root's layout tag before building an instance.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;

public class OpenDoorKeyListActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have ids but no binding expressions and take slots 3 to 6. The root is
        // at 0, and the tagged ivRefresh and tvProject are at 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.sollenia.dshappiness.viewmodel.PagedViewModel mVm;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.ListPresenter mPresenter;
    @Nullable
    private com.sollenia.dshappiness.helper.presenter.Presenter mPresenterApp;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @Nullable
    private final android.view.View.OnClickListener projectClickListener;

    /**
     * Dirty bits: 0x1 means the vm reported a change, 0x4 means presenterApp was set and 0x8 means
     * full rebind. Starting at -1 sets every bit until invalidateAll replaces it with 0x8. All
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public OpenDoorKeyListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot is reserved; onFieldChange handles it as local field 0, the
        // vm.
        super(bindingComponent, root, 1);
        // Seven slots: the root, two views found by tag and four found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRefresh = (android.widget.ImageView) bindings[1];
        this.ivRefresh.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the tag-found views (root, ivRefresh, tvProject) have their tags cleared; toolbar,
        // tvNum, tvTime and recyclerView were found by id.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvNum = (android.widget.TextView) bindings[5];
        this.tvProject = (android.widget.TextView) bindings[2];
        this.tvProject.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        projectClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0x8 is non-zero, so the next pass attaches both click listeners.
                mDirtyFlags = 0x8L;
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
        // Variable id 17 goes to setVm, 12 to setPresenter and 13 to setPresenterApp. Other ids
        // return false, and a wrongly typed value throws ClassCastException.
        if (17 == variableId) {
            setVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) variable);
        }
        else if (12 == variableId) {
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
     * Only stores the reference; it sets no dirty bit, sends no property notification and requests
     * no rebind.
     */
    public void setVm(@Nullable com.sollenia.dshappiness.viewmodel.PagedViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public com.sollenia.dshappiness.viewmodel.PagedViewModel getVm() {
        return mVm;
    }
    /**
     * Stores the reference without marking anything dirty or requesting a rebind.
     */
    public void setPresenter(@Nullable com.sollenia.dshappiness.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }
    public void setPresenterApp(@Nullable com.sollenia.dshappiness.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, so the rebind leaves the views as they
            // are. The click callbacks read mPresenterApp when tapped, so a new presenter still
            // takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.sollenia.dshappiness.helper.presenter.Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a change made during the pass sets
            // a new bit for the next one.
            mDirtyFlags = 0;
        }
        com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;

        // Only a pass that includes bit 0x8, as invalidateAll sets, attaches the listeners. Later
        // passes with just 0x1 or 0x4 leave them attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivRefresh.setOnClickListener(refreshClickListener);
            this.tvProject.setOnClickListener(projectClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dshappiness.viewmodel.PagedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dshappiness.viewmodel.PagedViewModel Vm, int fieldId) {
        // A change reported with field id 0 marks 0x1 and returns true, which makes the base class
        // schedule a rebind. Any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both cases call presenterApp.onClick with the tapped view, and the presenter receives
        // only the view, never sourceId. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                // Copies the field to a local so the null check and the call use the same
                // reference. With no presenterApp set, tapping the refresh icon does nothing.
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {




                    presenterApp.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dshappiness.helper.presenter.Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                // Same null guard as the refresh case; with no presenterApp set, tapping the
                // project text is ignored.
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {




                    presenterApp.onClick(view);
                }
                break;
            }
        }
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. The four-argument form inflates
        // open_door_key_list_activity through DataBindingUtil and attaches it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OpenDoorKeyListActivityBinding>inflate(inflater, com.sollenia.dshappiness.R.layout.open_door_key_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.sollenia.dshappiness.R.layout.open_door_key_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDoorKeyListActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; anything else throws a RuntimeException
        // that names the tag it found.
        if (!"layout/open_door_key_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenDoorKeyListActivityBinding(bindingComponent, view);
    }
}
