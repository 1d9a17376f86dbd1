/*
 * Binds the three views of a ForwardPhotoAdapter.ViewHolder by id from the item view and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has another type, and
 * the error message names the field.
 */
package com.sollenia.dshappiness.view.fm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dshappiness.R;

public class ForwardPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForwardPhotoAdapter.ViewHolder target;

  @UiThread
  public ForwardPhotoAdapter$ViewHolder_ViewBinding(ForwardPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundedImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardPhotoAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the bindings already count as cleared
    // while the rest of unbind runs.
    this.target = null;

    target.rl_layout = null;
    target.img_photo = null;
    target.img_close = null;
  }
}
