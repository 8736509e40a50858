/*
 * Wires the row holder's view fields to the child views of an inflated row layout, looking each
 * one up by resource id, and clears those fields again on unbind. The constructor fills every
 * field at once. unbind nulls every field and the binder's own reference, so each binding can be
 * unbound only once.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class WaybillLineDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and its being null is how a second unbind call
   * is detected.
   */
  private WaybillLineDetailAdapter.ViewHolder target;

  /**
   * Each required lookup searches under source and casts to the field's type; a missing id makes
   * the lookup fail with an error quoting the field description string.
   */
  @UiThread
  public WaybillLineDetailAdapter$ViewHolder_ViewBinding(WaybillLineDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemLineDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_date, "field 'tvItemLineDetailDate'", TextView.class);
    target.tvItemLineDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_time, "field 'tvItemLineDetailTime'", TextView.class);
    // The divider is bound as a plain View with no cast, while the adapter's getView later casts
    // its layout params to RelativeLayout.LayoutParams.
    target.viewItemLineDetailDivider = Utils.findRequiredView(source, R.id.view_item_line_detail_divider, "field 'viewItemLineDetailDivider'");
    target.ivItemLineDetailBlue = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_blue, "field 'ivItemLineDetailBlue'", ImageView.class);
    target.ivItemLineDetailPink = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_pink, "field 'ivItemLineDetailPink'", ImageView.class);
    target.tvItemLineDetailNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_node_name, "field 'tvItemLineDetailNodeName'", TextView.class);
    target.tvItemLineDetailReceive = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_receive, "field 'tvItemLineDetailReceive'", TextView.class);
    target.tvItemLineDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_desc, "field 'tvItemLineDetailDesc'", TextView.class);
    target.tvItemLineDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_remark, "field 'tvItemLineDetailRemark'", TextView.class);
    target.rvItemLineDetailImage = Utils.findRequiredViewAsType(source, R.id.rv_item_line_detail_image, "field 'rvItemLineDetailImage'", RecyclerView.class);
    target.ivItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_voice, "field 'ivItemLineDetailVoice'", ImageView.class);
    target.tvItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_voice, "field 'tvItemLineDetailVoice'", TextView.class);
    target.rlItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.rl_item_line_detail_voice, "field 'rlItemLineDetailVoice'", RelativeLayout.class);
    target.rlItemLineDetail = Utils.findRequiredViewAsType(source, R.id.rl_item_line_detail, "field 'rlItemLineDetail'", RelativeLayout.class);
    target.llItemLineDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_line_detail, "field 'llItemLineDetail'", LinearLayout.class);
  }

  /**
   * The target is copied to a local and cleared before any field is touched, so a repeated call
   * throws IllegalStateException; overriders must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaybillLineDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvItemLineDetailDate = null;
    target.tvItemLineDetailTime = null;
    target.viewItemLineDetailDivider = null;
    target.ivItemLineDetailBlue = null;
    target.ivItemLineDetailPink = null;
    target.tvItemLineDetailNodeName = null;
    target.tvItemLineDetailReceive = null;
    target.tvItemLineDetailDesc = null;
    target.tvItemLineDetailRemark = null;
    target.rvItemLineDetailImage = null;
    target.ivItemLineDetailVoice = null;
    target.tvItemLineDetailVoice = null;
    target.rlItemLineDetailVoice = null;
    target.rlItemLineDetail = null;
    target.llItemLineDetail = null;
  }
}
