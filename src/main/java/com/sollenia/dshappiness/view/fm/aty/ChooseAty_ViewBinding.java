/*
 * Binds ChooseAty's pager, tab layout and title by id and nulls them on unbind. The one-argument
 * constructor searches the window's decor view, so it works only after the content view is set. A
 * missing or wrong-typed view throws, and the message names the field.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollenia.dshappiness.R;

public class ChooseAty_ViewBinding implements Unbinder {
  private ChooseAty target;

  @UiThread
  public ChooseAty_ViewBinding(ChooseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAty_ViewBinding(ChooseAty target, View source) {
    this.target = target;

    target.cmViewpager = Utils.findRequiredViewAsType(source, R.id.cm_viewpager, "field 'cmViewpager'", ViewPager.class);
    target.cmTab = Utils.findRequiredViewAsType(source, R.id.cm_tab, "field 'cmTab'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAty target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmViewpager = null;
    target.cmTab = null;
    target.tvTitle = null;
  }
}
