/*
 * Connects a ReplyAdapter.ViewHolder to the views of one inflated reply row, and later releases
 * them. The constructor looks up fourteen views in the row by id and stores each one in the
 * matching holder field. unbind drops the holder reference and nulls those same fields.
 * Construction must come before unbind, and unbind works only once.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

/**
 * Acts as the Unbinder for one holder and keeps the only link back to it. That link is cleared on
 * unbind.
 */
public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplyAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the source view's hierarchy and casts the
   * result to the declared widget type. If a view is absent or of another type, it fails with an
   * error naming the quoted field.
   */
  @UiThread
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemReplyImg = Utils.findRequiredViewAsType(source, R.id.item_reply_img, "field 'itemReplyImg'", ImageView.class);
    target.itemReplyCompanyShip = Utils.findRequiredViewAsType(source, R.id.item_reply_company_ship, "field 'itemReplyCompanyShip'", TextView.class);
    target.itemReplyShipName = Utils.findRequiredViewAsType(source, R.id.item_reply_ship_name, "field 'itemReplyShipName'", TextView.class);
    target.itemReplyRightArrow = Utils.findRequiredViewAsType(source, R.id.item_reply_right_arrow, "field 'itemReplyRightArrow'", ImageView.class);
    target.itemReplyMoney = Utils.findRequiredViewAsType(source, R.id.item_reply_money, "field 'itemReplyMoney'", TextView.class);
    target.itemReplyDetails = Utils.findRequiredViewAsType(source, R.id.item_reply_details, "field 'itemReplyDetails'", RelativeLayout.class);
    target.itemReplyIntentionalLoading = Utils.findRequiredViewAsType(source, R.id.item_reply_Intentional_loading, "field 'itemReplyIntentionalLoading'", TextView.class);
    target.itemReplyConfirmStowage = Utils.findRequiredViewAsType(source, R.id.item_reply_Confirm_stowage, "field 'itemReplyConfirmStowage'", TextView.class);
    target.itemReplyAgin = Utils.findRequiredViewAsType(source, R.id.item_reply_agin, "field 'itemReplyAgin'", TextView.class);
    target.itemReplyGiveUp = Utils.findRequiredViewAsType(source, R.id.item_reply_give_up, "field 'itemReplyGiveUp'", TextView.class);
    target.itemReplyType = Utils.findRequiredViewAsType(source, R.id.item_reply_type, "field 'itemReplyType'", RelativeLayout.class);
    target.itemReplyTypeAgin = Utils.findRequiredViewAsType(source, R.id.item_reply_type_agin, "field 'itemReplyTypeAgin'", RelativeLayout.class);
    // This field is filled from the view whose id is itme_reply_type_tv, so the row layout must
    // use that exact id.
    target.itemReplyTypeTv = Utils.findRequiredViewAsType(source, R.id.itme_reply_type_tv, "field 'itemReplyTypeTv'", TextView.class);
    target.itemReplyUserPhone = Utils.findRequiredViewAsType(source, R.id.item_reply_user_phone, "field 'itemReplyUserPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.ViewHolder target = this.target;
    // target is read and cleared before the fields are touched, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field leaves the holder with no references to this row's views.
    target.itemReplyImg = null;
    target.itemReplyCompanyShip = null;
    target.itemReplyShipName = null;
    target.itemReplyRightArrow = null;
    target.itemReplyMoney = null;
    target.itemReplyDetails = null;
    target.itemReplyIntentionalLoading = null;
    target.itemReplyConfirmStowage = null;
    target.itemReplyAgin = null;
    target.itemReplyGiveUp = null;
    target.itemReplyType = null;
    target.itemReplyTypeAgin = null;
    target.itemReplyTypeTv = null;
    target.itemReplyUserPhone = null;
  }
}
