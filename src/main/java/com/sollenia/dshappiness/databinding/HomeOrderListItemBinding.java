/*
 * Ties one work-bill row to a HomeWorkBillListItemViewModel and an ItemClickPresenter. The inflate
 * and bind factories build the object over the row view, and the constructor collects its 22 views
 * into fields. setItem and setPresenter store a variable, set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits, copies the head URL, bill name and
 * total into the avatar and two text views, and attaches the row click listener on a full pass.
 * Clicks on the root layout come back through _internalCallbackOnClick, which forwards the clicked
 * view and the current item to the presenter.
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
import com.sollenia.dshappiness.view.home.viewmodel.HomeWorkBillListItemViewModel;

/**
 * Acts as the listener behind mCallback40, so clicks on the root layout arrive in
 * _internalCallbackOnClick with source id 1.
 */
@SuppressWarnings("unchecked")
public class HomeOrderListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	/**
	 * Null because this row pulls in no included layouts.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the bindings array for the 18 views that carry an id but no
		// binding expression. Slots 0 to 3 are absent because those are the bound views whose tags
		// the constructor clears.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_serious, 4);
		sViewsWithIds.put(R.id.tv_general, 5);
		sViewsWithIds.put(R.id.tv_light, 6);
		sViewsWithIds.put(R.id.ll_one, 7);
		sViewsWithIds.put(R.id.tv_num_one, 8);
		sViewsWithIds.put(R.id.tv_name_one, 9);
		sViewsWithIds.put(R.id.ll_two, 10);
		sViewsWithIds.put(R.id.tv_num_two, 11);
		sViewsWithIds.put(R.id.tv_name_two, 12);
		sViewsWithIds.put(R.id.ll_three, 13);
		sViewsWithIds.put(R.id.tv_num_three, 14);
		sViewsWithIds.put(R.id.tv_name_three, 15);
		sViewsWithIds.put(R.id.ll_four, 16);
		sViewsWithIds.put(R.id.tv_num_four, 17);
		sViewsWithIds.put(R.id.tv_name_four, 18);
		sViewsWithIds.put(R.id.ll_five, 19);
		sViewsWithIds.put(R.id.tv_num_five, 20);
		sViewsWithIds.put(R.id.tv_name_five, 21);
	}
	// views
	@NonNull
	public final de.hdodenhof.circleimageview.CircleImageView avatar;
	@NonNull
	public final android.widget.LinearLayout llFive;
	@NonNull
	public final android.widget.LinearLayout llFour;
	@NonNull
	public final android.widget.LinearLayout llOne;
	@NonNull
	public final android.widget.LinearLayout llThree;
	@NonNull
	public final android.widget.LinearLayout llTwo;
	// variables
	@Nullable
	private HomeWorkBillListItemViewModel mItem;
	@Nullable
	private ItemClickPresenter mPresenter;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback40;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.TextView workbillNameView;
	@NonNull
	private final android.widget.TextView totalNumView;
	@NonNull
	public final android.widget.TextView tvGeneral;
	@NonNull
	public final android.widget.TextView tvLight;
	@NonNull
	public final android.widget.TextView tvNameFive;
	@NonNull
	public final android.widget.TextView tvNameFour;
	@NonNull
	public final android.widget.TextView tvNameOne;
	@NonNull
	public final android.widget.TextView tvNameThree;
	@NonNull
	public final android.widget.TextView tvNameTwo;
	@NonNull
	public final android.widget.TextView tvNumFive;
	@NonNull
	public final android.widget.TextView tvNumFour;
	@NonNull
	public final android.widget.TextView tvNumOne;
	@NonNull
	public final android.widget.TextView tvNumThree;
	@NonNull
	public final android.widget.TextView tvNumTwo;
	@NonNull
	public final android.widget.TextView tvSerious;
	/**
	 * Bit 0x1 marks a new item, 0x2 a new presenter and 0x4 a full rebind. The field starts at
	 * -1L, with every bit set, and the invalidateAll call in the constructor narrows it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public HomeOrderListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Registers zero observable fields with the base class, which is why onFieldChange has
		// nothing to handle.
		super(bindingComponent, root, 0);
		// A size of 22 gives slots 0 to 21: the root, the three bound views and the 18 id-only
		// views.
		final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
		this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
		// Clears the tag that was used to locate this bound view once it has been mapped.
		this.avatar.setTag(null);
		this.llFive = (android.widget.LinearLayout) bindings[19];
		this.llFour = (android.widget.LinearLayout) bindings[16];
		this.llOne = (android.widget.LinearLayout) bindings[7];
		this.llThree = (android.widget.LinearLayout) bindings[13];
		this.llTwo = (android.widget.LinearLayout) bindings[10];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.workbillNameView = (android.widget.TextView) bindings[2];
		this.workbillNameView.setTag(null);
		this.totalNumView = (android.widget.TextView) bindings[3];
		this.totalNumView.setTag(null);
		this.tvGeneral = (android.widget.TextView) bindings[5];
		this.tvLight = (android.widget.TextView) bindings[6];
		this.tvNameFive = (android.widget.TextView) bindings[21];
		this.tvNameFour = (android.widget.TextView) bindings[18];
		this.tvNameOne = (android.widget.TextView) bindings[9];
		this.tvNameThree = (android.widget.TextView) bindings[15];
		this.tvNameTwo = (android.widget.TextView) bindings[12];
		this.tvNumFive = (android.widget.TextView) bindings[20];
		this.tvNumFour = (android.widget.TextView) bindings[17];
		this.tvNumOne = (android.widget.TextView) bindings[8];
		this.tvNumThree = (android.widget.TextView) bindings[14];
		this.tvNumTwo = (android.widget.TextView) bindings[11];
		this.tvSerious = (android.widget.TextView) bindings[4];
		// Stores this binding on the root view, so a later lookup on the same view finds this
		// object.
		setRootTag(root);

		// listeners
		mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Must follow the creation of mCallback40, because the first pass uses that listener on
		// the root layout.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs the flags. Any pending item or presenter bit is folded
			// into the full pass, and the 0x5 and 0x4 masks in executeBindings both match 0x4.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from construction until the first executeBindings, and again after any
			// setter runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 6 is the id that setItem reports through notifyPropertyChanged, and 12 is the id
		// setPresenter reports. A value of the wrong type throws ClassCastException at the cast,
		// and any other id returns false and changes nothing.
		if (6 == variableId) {
			setItem((HomeWorkBillListItemViewModel) variable);
		}
		else if (12 == variableId) {
			setPresenter((ItemClickPresenter) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setItem(@Nullable HomeWorkBillListItemViewModel Item) {
		this.mItem = Item;
		synchronized(this) {
			// ORs in the item bit, so a presenter bit that is already pending is kept.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Nullable
	public HomeWorkBillListItemViewModel getItem() {
		return mItem;
	}

	public void setPresenter(@Nullable ItemClickPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		// Bit 0x2 is tested by neither mask in executeBindings, so no view changes on this pass. A
		// new presenter still takes effect because the click callback reads mPresenter when the
		// click happens.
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
			// Reads and clears the flags in one locked step. A setter that runs while binding is
			// under way sets fresh bits and gets a pass of its own.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// variables
		HomeWorkBillListItemViewModel item = mItem;
		ItemClickPresenter presenter = mPresenter;
		java.lang.String itemHeadUrl = null;
		java.lang.String itemTotalNum = null;
		java.lang.String itemWorkbillName = null;
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null item, all three strings stay null and are still passed to the views
			// below.
			if (item != null) {
					// read item.totalNum
				itemTotalNum = item.getTotalNum();
					// read item.workbillName
				itemWorkbillName = item.getWorkbillName();
					// read item.headUrl
				itemHeadUrl = item.getHeadUrl();
			}
		}
		// batch bindings
		if ((dirtyFlags & 0x5L) != 0) {

			// Runs when the item bit or the full bit is set. After setItem the flags are 0x1, and
			// 0x1 & 0x5 = 1, so the views update. After setPresenter alone, 0x2 & 0x5 = 0, so they
			// are left as they are.
			com.sollenia.dshappiness.helper.binds.NormalBindKt.bindUrl(this.avatar, itemHeadUrl, true);
			TextViewBindingAdapter.setText(this.workbillNameView, itemWorkbillName);
			TextViewBindingAdapter.setText(this.totalNumView, itemTotalNum);
		}
		// Only the full pass attaches the listener. A later setItem gives 0x1 & 0x4 = 0, which
		// keeps the listener that is already attached.
		if ((dirtyFlags & 0x4L) != 0) {

			this.rootLayout.setOnClickListener(mCallback40);
		}
	}
	// callback impls
	@SuppressWarnings("unchecked")
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// presenter
		ItemClickPresenter presenter = mPresenter;
		// item
		HomeWorkBillListItemViewModel item = mItem;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		// The presenter and item are read when the click happens and sourceId is not consulted.
		// Without a presenter the click is dropped, and a null item is passed on as null.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {


			presenter.onItemClick(callbackArg_0, item);
		}
	}

	@NonNull
	public static HomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default binding component.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates home_order_list_item, attaching it to root only when
		// attachToRoot is true, and returns it typed as this binding.
		return android.databinding.DataBindingUtil.<HomeOrderListItemBinding>inflate(inflater, R.layout.home_order_list_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static HomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so layout params from a parent are not applied. Going through
		// bind means the tag check still runs.
		return bind(inflater.inflate(R.layout.home_order_list_item, null, false), bindingComponent);
	}
	@NonNull
	public static HomeOrderListItemBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HomeOrderListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root of this layout carries the tag layout/home_order_list_item_0. Any other view,
		// including one with no tag, throws here before the constructor casts its children.
		if (!"layout/home_order_list_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HomeOrderListItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered, so there is never a field change to react to.
		return false;
	}
}
