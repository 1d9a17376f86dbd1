/*
 * Binds FacilitiesAty's list and create row, and routes clicks on the create row and on
 * gd_state_rv to butterKniefClick through DebouncingOnClickListener, which suppresses rapid
 * repeated clicks. Both clicked views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollenia.dshappiness.R;

public class FacilitiesAty_ViewBinding implements Unbinder {
  private FacilitiesAty target;

  /**
   * Kept so unbind can remove the click listener from the create row.
   */
  private View llCreateWorkbillView;

  /**
   * Holds the gd_state_rv view, which has no field in the activity; it is kept only for unbind.
   */
  private View view2131820786;

  @UiThread
  public FacilitiesAty_ViewBinding(FacilitiesAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacilitiesAty_ViewBinding(final FacilitiesAty target, View source) {
    this.target = target;

    target.jhgdRv = Utils.findRequiredViewAsType(source, R.id.jhgd_rv, "field 'jhgdRv'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.ll_create_workbill, "field 'llCreateWorkbill' and method 'butterKniefClick'");
    target.llCreateWorkbill = Utils.castView(view, R.id.ll_create_workbill, "field 'llCreateWorkbill'", LinearLayout.class);
    llCreateWorkbillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butterKniefClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_state_rv, "method 'butterKniefClick'");
    view2131820786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butterKniefClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilitiesAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jhgdRv = null;
    target.llCreateWorkbill = null;

    // Detaching the listeners drops the reference that each anonymous listener holds to the
    // activity.
    llCreateWorkbillView.setOnClickListener(null);
    llCreateWorkbillView = null;
    view2131820786.setOnClickListener(null);
    view2131820786 = null;
  }
}
