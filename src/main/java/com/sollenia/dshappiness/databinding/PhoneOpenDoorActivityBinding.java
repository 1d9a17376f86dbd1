/*
 * Binds a screen with a toolbar, a clickable image, a submit button, a phone text view, a name
 * text view and an error panel, and routes clicks on the image, button and phone view to one
 * Presenter. The constructor maps seven views, creates three click callbacks with source ids 1 to
 * 3 and schedules a full bind. executeBindings attaches the callbacks only when the full-rebind
 * bit is set. Each click goes through _internalCallbackOnClick, which looks up the presenter at
 * click time and passes it the clicked view. The name view, error panel and toolbar are exposed as
 * fields but get no data here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.presenter.Presenter;

public class PhoneOpenDoorActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new presenter and bit 2 a full rebind. The value is -1 until invalidateAll in
     * the constructor leaves only 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivOpenDoor;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final RoundTextView rtvSubmit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;

    public PhoneOpenDoorActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are found by binding tags and slots 4 to 6 by the ids in sViewsWithIds;
        // only the tagged views have their tags reset below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivOpenDoor = (ImageView)bindings[1];
        this.ivOpenDoor.setTag((Object)null);
        this.llError = (LinearLayout)bindings[6];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rtvSubmit = (RoundTextView)bindings[2];
        this.rtvSubmit.setTag((Object)null);
        this.toolbar = (Toolbar)bindings[4];
        this.tvName = (TextView)bindings[5];
        this.tvPhone = (TextView)bindings[3];
        this.tvPhone.setTag((Object)null);
        this.setRootTag(root);
        // The field names do not follow the source ids. mCallback37 carries id 1 and goes on the
        // image, mCallback38 carries id 2 and goes on the button, and mCallback39 carries id 3 and
        // goes on the phone view, as set in executeBindings.
        this.mCallback39 = new OnClickListener(this, 3);
        this.mCallback37 = new OnClickListener(this, 1);
        this.mCallback38 = new OnClickListener(this, 2);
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

    /**
     * Only id 12 is handled, cast to Presenter; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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

        // The pass this schedules only clears bit 1, as executeBindings tests bit 2 alone; the
        // listeners already read mPresenter on each click.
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
        // On the first bind the flags are 2, and 2 & 2 = 2, so all three listeners are set. A
        // later setPresenter gives 1 & 2 = 0, and nothing is attached again.
        if ((dirtyFlags & 2L) != 0L) {
            this.ivOpenDoor.setOnClickListener(this.mCallback37);
            this.rtvSubmit.setOnClickListener(this.mCallback38);
            this.tvPhone.setOnClickListener(this.mCallback39);
        }

    }

    /**
     * All three cases forward in the same way, so the presenter must tell the sources apart by the
     * View it receives. A null presenter drops the click, and an id outside 1 to 3 matches no case
     * and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Presenter presenterJavaLangObjectNull;
        switch(sourceId) {
            case 1:
                presenterJavaLangObjectNull = this.mPresenter;
                if (presenterJavaLangObjectNull != null) {
                    presenterJavaLangObjectNull.onClick(callbackArg_0);
                }
                break;
            case 2:
                presenterJavaLangObjectNull = this.mPresenter;
                if (presenterJavaLangObjectNull != null) {
                    presenterJavaLangObjectNull.onClick(callbackArg_0);
                }
                break;
            case 3:
                presenterJavaLangObjectNull = this.mPresenter;
                if (presenterJavaLangObjectNull != null) {
                    presenterJavaLangObjectNull.onClick(callbackArg_0);
                }
        }

    }

    @NonNull
    public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PhoneOpenDoorActivityBinding)DataBindingUtil.inflate(inflater, R.layout.phone_open_door_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.phone_open_door_activity, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PhoneOpenDoorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneOpenDoorActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/phone_open_door_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PhoneOpenDoorActivityBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Registers the views found by id at slots 4, 5 and 6, which together with the tagged
        // slots 0 to 3 fill the seven-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_error, 6);
    }
}
