/*
 * Binds one order-history row to a MineOrderHistoryViewModel and an ItemClickPresenter. The
 * constructor resolves nine views from the inflated row. setItem and setPresenter record each
 * change as a bit in mDirtyFlags and request a rebind. executeBindings copies the creation-time
 * text and the content into two text views and, on a full pass, hooks up the root layout's click
 * listener. A row click returns through _internalCallbackOnClick, which hands the clicked view and
 * the current item to the presenter.
 */
package com.sollenia.dshappiness.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel;

/**
 * Serves as the target of mCallback11, so root clicks land in _internalCallbackOnClick with source
 * id 1.
 */
@SuppressWarnings("unchecked")
public class HomeOrderNewListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Lists the six views that are reached only by id, at slots 3 to 8. Slots 0 to 2 hold the
		// tagged views bound to data or the click listener.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.ll_order, 4);
		sViewsWithIds.put(R.id.tv_scope, 5);
		sViewsWithIds.put(R.id.iv_du, 6);
		sViewsWithIds.put(R.id.tv_time_out, 7);
		sViewsWithIds.put(R.id.tv_btn, 8);
	}
	// views
	@NonNull
	public final android.widget.ImageView ivDu;
	@NonNull
	public final android.widget.LinearLayout llOrder;
	// variables
	@Nullable
	private MineOrderHistoryViewModel mItem;
	@Nullable
	private ItemClickPresenter mPresenter;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback11;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.TextView createTimeView;
	@NonNull
	private final android.widget.TextView contentView;
	@NonNull
	public final android.widget.TextView tvBtn;
	@NonNull
	public final android.widget.TextView tvScope;
	@NonNull
	public final android.widget.TextView tvTimeOut;
	@NonNull
	public final android.widget.TextView tvTitle;
	/**
	 * The bits are 0x1 for the item, 0x2 for the presenter and 0x4 for a full rebind. The -1L
	 * start is replaced by 0x4 before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public HomeOrderNewListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Nine slots, 0 to 8, one for each view assigned below.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.ivDu = (android.widget.ImageView) bindings[6];
		this.llOrder = (android.widget.LinearLayout) bindings[4];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the locating tag of each bound view once it has been mapped.
		this.rootLayout.setTag(null);
		this.createTimeView = (android.widget.TextView) bindings[1];
		this.createTimeView.setTag(null);
		this.contentView = (android.widget.TextView) bindings[2];
		this.contentView.setTag(null);
		this.tvBtn = (android.widget.TextView) bindings[8];
		this.tvScope = (android.widget.TextView) bindings[5];
		this.tvTimeOut = (android.widget.TextView) bindings[7];
		this.tvTitle = (android.widget.TextView) bindings[3];
		setRootTag(root);

		// listeners
		mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Runs last, so mCallback11 exists before the first pass attaches it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces any pending bits with the full-pass bit, which matches both masks tested in
			// executeBindings.
			mDirtyFlags = 0x4L;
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
		// Routes by variable id: 6 matches what setItem notifies and 12 matches what setPresenter
		// notifies. Other ids return false and leave the state as it is, while a value of the
		// wrong type fails at the cast.
		if (6 == variableId) {
			setItem((MineOrderHistoryViewModel) variable);
		}
		else if (12 == variableId) {
			setPresenter((ItemClickPresenter) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setItem(@Nullable MineOrderHistoryViewModel Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies callbacks registered on this binding that variable 6 changed, before the rebind
		// is queued.
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Nullable
	public MineOrderHistoryViewModel getItem() {
		return mItem;
	}

	public void setPresenter(@Nullable ItemClickPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		// Sets bit 0x2, which neither mask in executeBindings tests. Clicks still see the new
		// presenter because the callback reads mPresenter when it fires.
		super.requestRebind();
	}
	@Nullable
	public ItemClickPresenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Swaps the flags to zero under the lock, so changes made during this pass raise new
			// bits instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// variables
		MineOrderHistoryViewModel item = mItem;
		ItemClickPresenter presenter = mPresenter;
		java.lang.String itemCreateTimeTxt = null;
		java.lang.String itemContent = null;
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {
			// A null item leaves both strings null, and they are still written to the text views
			// below.
			if (item != null) {
					// read item.createTimeTxt
				itemCreateTimeTxt = item.getCreateTimeTxt();
					// read item.content
				itemContent = item.getContent();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Because 0x1 & 0x4 = 0, an item change alone keeps the listener already attached;
			// only the full pass sets it.
			this.rootLayout.setOnClickListener(mCallback11);
		}
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {

			// For example, setItem after the first pass leaves the flags at 0x1, and 0x1 & 0x5 =
			// 1, so both texts refresh.
			TextViewBindingAdapter.setText(this.createTimeView, itemCreateTimeTxt);
			TextViewBindingAdapter.setText(this.contentView, itemContent);
		}
	}
	// callback impls
	@SuppressWarnings("unchecked")
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// presenter
		ItemClickPresenter presenter = mPresenter;
		// item
		MineOrderHistoryViewModel item = mItem;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		// Values are captured at click time. Without a presenter the click does nothing, and a
		// missing item reaches the presenter as null.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {


			presenter.onItemClick(callbackArg_0, item);
		}
	}

	@NonNull
	public static HomeOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates home_order_new_list_item through DataBindingUtil, attaching it to root only
		// when asked.
		return android.databinding.DataBindingUtil.<HomeOrderNewListItemBinding>inflate(inflater, R.layout.home_order_new_list_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static HomeOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent, then passes through bind so the fresh view meets the tag
		// check.
		return bind(inflater.inflate(R.layout.home_order_new_list_item, null, false), bindingComponent);
	}
	@NonNull
	public static HomeOrderNewListItemBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderNewListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Any view that is not the root of home_order_new_list_item, including an untagged one, is
		// rejected with a RuntimeException.
		if (!"layout/home_order_new_list_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HomeOrderNewListItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base class was told of zero observed fields, so there is nothing to handle here.
		return false;
	}
}
