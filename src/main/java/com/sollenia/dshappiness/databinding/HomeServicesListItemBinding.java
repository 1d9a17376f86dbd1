/*
 * Binds one service-list row to a ServiceListItemViewModel and an ItemClickPresenter. The
 * constructor resolves seven views, and the two setters store their variable, set a dirty bit and
 * request a rebind. executeBindings then pushes the item's title, tag name, creation time and read
 * count into four text views and its ad image source into an image view through bindUrl. On a full
 * pass it also attaches the root click listener, whose clicks reach the presenter through
 * _internalCallbackOnClick.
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
import com.sollenia.dshappiness.view.home.viewmodel.ServiceListItemViewModel;

/**
 * Receives clicks from mCallback102, the listener placed on the root layout, under source id 1.
 */
@SuppressWarnings("unchecked")
public class HomeServicesListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// cardView is the only view found by id, at slot 6. Slots 0 to 5 are the root and the five
		// views filled from the item.
		sViewsWithIds.put(R.id.cardView, 6);
	}
	// views
	@NonNull
	public final android.support.v7.widget.CardView cardView;
	// variables
	@Nullable
	private ServiceListItemViewModel mItem;
	@Nullable
	private ItemClickPresenter mPresenter;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback102;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.TextView titleView;
	@NonNull
	private final android.widget.TextView tagNameView;
	@NonNull
	private final android.widget.TextView createTimeView;
	@NonNull
	private final android.widget.TextView readCountView;
	@NonNull
	private final android.widget.ImageView imageView;
	/**
	 * 0x1 means the item changed, 0x2 the presenter changed and 0x4 a full rebind. Starting at -1L
	 * keeps hasPendingBindings true until invalidateAll sets 0x4.
	 */
	private long mDirtyFlags = -1L;

	public HomeServicesListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Seven slots: index 0 is the root, 1 to 5 are the bound children and 6 is cardView.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.cardView = (android.support.v7.widget.CardView) bindings[6];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the tag that located this view now that it is mapped to a field.
		this.rootLayout.setTag(null);
		this.titleView = (android.widget.TextView) bindings[1];
		this.titleView.setTag(null);
		this.tagNameView = (android.widget.TextView) bindings[2];
		this.tagNameView.setTag(null);
		this.createTimeView = (android.widget.TextView) bindings[3];
		this.createTimeView.setTag(null);
		this.readCountView = (android.widget.TextView) bindings[4];
		this.readCountView.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[5];
		this.imageView.setTag(null);
		// Records this binding on the root view for later lookups from that view.
		setRootTag(root);

		// listeners
		mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// mCallback102 is assigned just above, so the pass requested here can attach it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Resets to the full-pass bit alone, which both executeBindings masks accept, so every
			// binding is refreshed.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reports true whenever any bit, including the presenter bit, is still waiting for
			// executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 6 and 12 match the ids that setItem and setPresenter pass to notifyPropertyChanged.
		// Any other id returns false untouched, and a value of the wrong class fails at the cast.
		if (6 == variableId) {
			setItem((ServiceListItemViewModel) variable);
		}
		else if (12 == variableId) {
			setPresenter((ItemClickPresenter) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setItem(@Nullable ServiceListItemViewModel Item) {
		this.mItem = Item;
		synchronized(this) {
			// OR keeps any bit already pending, so a presenter change made just before is not
			// lost.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Nullable
	public ServiceListItemViewModel getItem() {
		return mItem;
	}

	public void setPresenter(@Nullable ItemClickPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		// Bit 0x2 matches neither 0x5 nor 0x4, so the resulting pass leaves the views alone. The
		// click callback picks up the new presenter on its own.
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
			// Reading and zeroing the flags together under the lock means a setter racing with
			// this pass sets new bits for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// variables
		ServiceListItemViewModel item = mItem;
		ItemClickPresenter presenter = mPresenter;
		java.lang.String itemReadCount = null;
		java.lang.String itemTitle = null;
		java.lang.String itemCreateTime = null;
		java.lang.String itemTagName = null;
		java.lang.String itemAdSrc = null;
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {
			// If the item is null, all five values stay null and are still sent to the views.
			if (item != null) {
					// read item.readCount
				itemReadCount = item.getReadCount();
					// read item.title
				itemTitle = item.getTitle();
					// read item.createTime
				itemCreateTime = item.getCreateTime();
					// read item.tagName
				itemTagName = item.getTagName();
					// read item.adSrc
				itemAdSrc = item.getAdSrc();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Tested against 0x4 only, so the listener is set on the full pass and an item-only
			// change (0x1 & 0x4 = 0) skips it.
			this.rootLayout.setOnClickListener(mCallback102);
		}
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {

			// Reached when bit 0x1 or 0x4 is set. After setItem alone, 0x1 & 0x5 = 1, so all five
			// views refresh from the new item.
			TextViewBindingAdapter.setText(this.titleView, itemTitle);
			TextViewBindingAdapter.setText(this.tagNameView, itemTagName);
			TextViewBindingAdapter.setText(this.createTimeView, itemCreateTime);
			TextViewBindingAdapter.setText(this.readCountView, itemReadCount);
			// Loads itemAdSrc into imageView through the bindUrl helper.
			com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.imageView, itemAdSrc, false);
		}
	}
	// callback impls
	@SuppressWarnings("unchecked")
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// presenter
		ItemClickPresenter presenter = mPresenter;
		// item
		ServiceListItemViewModel item = mItem;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		// The click uses whatever presenter and item are set at that moment. A missing presenter
		// swallows the click, while a missing item reaches the presenter as null.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {


			presenter.onItemClick(callbackArg_0, item);
		}
	}

	@NonNull
	public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates home_services_list_item via DataBindingUtil, attaching it to root only when
		// attachToRoot is true.
		return android.databinding.DataBindingUtil.<HomeServicesListItemBinding>inflate(inflater, R.layout.home_services_list_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With no parent given, the row is inflated standalone and then checked by bind.
		return bind(inflater.inflate(R.layout.home_services_list_item, null, false), bindingComponent);
	}
	@NonNull
	public static HomeServicesListItemBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeServicesListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// A view whose tag is not layout/home_services_list_item_0, or that has no tag, throws
		// before any child cast happens.
		if (!"layout/home_services_list_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HomeServicesListItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero observed fields were registered in the constructor, so no field change ever needs a
		// rebind.
		return false;
	}
}
