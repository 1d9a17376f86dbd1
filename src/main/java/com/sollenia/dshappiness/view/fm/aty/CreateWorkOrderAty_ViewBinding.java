/*
 * Binds CreateWorkOrderAty's photo grid, choose row and title by id and nulls them on unbind. With
 * only the activity given, the lookups run against the window's decor view, so the content view
 * must be set first. A missing or wrong-typed view throws, and the message names the field.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenia.dshappiness.R;

public class CreateWorkOrderAty_ViewBinding implements Unbinder {
  private CreateWorkOrderAty target;

  @UiThread
  public CreateWorkOrderAty_ViewBinding(CreateWorkOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWorkOrderAty_ViewBinding(CreateWorkOrderAty target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llChooseSssb = Utils.findRequiredViewAsType(source, R.id.ll_choose_sssb, "field 'llChooseSssb'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWorkOrderAty target = this.target;
    // unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the bindings count as released before the fields are nulled.
    this.target = null;

    target.rvPhoto = null;
    target.llChooseSssb = null;
    target.tvTitle = null;
  }
}
