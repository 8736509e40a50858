/*
 * Copies views out of an inflated forum item layout into the ten fields of a
 * BbsFragmentAdapter.ViewHolder, and nulls them again on unbind. ButterKnife.bind(this, view) in
 * the holder's constructor reaches this class, so the constructor runs once for each newly
 * inflated row.
 */
package com.galtedex.ship_cargo.ui.activity.bbs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class BbsFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private BbsFragmentAdapter.ViewHolder target;

  @UiThread
  public BbsFragmentAdapter$ViewHolder_ViewBinding(BbsFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // findRequiredViewAsType throws, and the message names the field.
    target.bbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_head_photo, "field 'bbsHeadPhoto'", ImageView.class);
    target.bbsUserName = Utils.findRequiredViewAsType(source, R.id.bbs_user_name, "field 'bbsUserName'", TextView.class);
    target.bbsUserTime = Utils.findRequiredViewAsType(source, R.id.bbs_user_time, "field 'bbsUserTime'", TextView.class);
    target.bbsContent = Utils.findRequiredViewAsType(source, R.id.bbs_content, "field 'bbsContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.bbsTalk1 = Utils.findRequiredViewAsType(source, R.id.bbs_talk1, "field 'bbsTalk1'", TextView.class);
    target.bbsLike1 = Utils.findRequiredViewAsType(source, R.id.bbs_like1, "field 'bbsLike1'", TextView.class);
    target.bbsComment = Utils.findRequiredViewAsType(source, R.id.bbs_comment, "field 'bbsComment'", RecyclerView.class);
    target.bbsOpenComment = Utils.findRequiredViewAsType(source, R.id.bbs_open_comment, "field 'bbsOpenComment'", TextView.class);
    target.rlBbsComment = Utils.findRequiredViewAsType(source, R.id.rl_bbs_comment, "field 'rlBbsComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsFragmentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder and its views can no longer be reached through this
    // binding.
    this.target = null;

    target.bbsHeadPhoto = null;
    target.bbsUserName = null;
    target.bbsUserTime = null;
    target.bbsContent = null;
    target.gridView = null;
    target.bbsTalk1 = null;
    target.bbsLike1 = null;
    target.bbsComment = null;
    target.bbsOpenComment = null;
    target.rlBbsComment = null;
  }
}
