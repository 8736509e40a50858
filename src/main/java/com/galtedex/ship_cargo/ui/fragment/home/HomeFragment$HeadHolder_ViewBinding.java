/*
 * Wires each view field of HomeFragment.HeadHolder to its view inside the inflated home header,
 * and later releases them. ButterKnife.bind, called from the HeadHolder constructor, finds this
 * class by the holder's name and runs its constructor. That constructor fills fifteen fields from
 * the given source view, and unbind drops those references again. The order is construct first,
 * then unbind at most once.
 */
package com.galtedex.ship_cargo.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipImageViewPager;

public class HomeFragment$HeadHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment.HeadHolder target;

  @UiThread
  public HomeFragment$HeadHolder_ViewBinding(HomeFragment.HeadHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view has another type,
    // findRequiredViewAsType throws, and the quoted field name is what its error message reports.
    // So the header layout must contain all fifteen ids with these types.
    target.vpHomeAds = Utils.findRequiredViewAsType(source, R.id.vp_home_ads, "field 'vpHomeAds'", ShipImageViewPager.class);
    target.llShipSchedule = Utils.findRequiredViewAsType(source, R.id.ll_ship_schedule, "field 'llShipSchedule'", LinearLayout.class);
    // The llFindCargo field is filled from the ll_find_ship id. Field name and id differ, so
    // renaming either means changing both this line and the matching @BindView in HeadHolder.
    target.llFindCargo = Utils.findRequiredViewAsType(source, R.id.ll_find_ship, "field 'llFindCargo'", LinearLayout.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.llPanelHome = Utils.findRequiredViewAsType(source, R.id.ll_panel_home, "field 'llPanelHome'", LinearLayout.class);
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.ivTaskGuide = Utils.findRequiredViewAsType(source, R.id.iv_task_guide, "field 'ivTaskGuide'", ImageView.class);
    target.ivShippingHeadline = Utils.findRequiredViewAsType(source, R.id.iv_shipping_headline, "field 'ivShippingHeadline'", ImageView.class);
    target.llHomeTask = Utils.findRequiredViewAsType(source, R.id.ll_home_task, "field 'llHomeTask'", LinearLayout.class);
    target.llShippingHeadlineSmall = Utils.findRequiredViewAsType(source, R.id.ll_shipping_headline_small, "field 'llShippingHeadlineSmall'", LinearLayout.class);
    target.tvShppingHeadlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipping_headline_title, "field 'tvShppingHeadlineTitle'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvShippingHeadlineLayoutBig = Utils.findRequiredViewAsType(source, R.id.tv_shipping_headline_layout_big, "field 'tvShippingHeadlineLayoutBig'", TextView.class);
    target.tvShippingHeadlineLayoutSmall = Utils.findRequiredViewAsType(source, R.id.tv_shipping_headline_layout_small, "field 'tvShippingHeadlineLayoutSmall'", TextView.class);
    target.imgHomeRedSpot = Utils.findRequiredViewAsType(source, R.id.img_home_red_spot, "field 'imgHomeRedSpot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HeadHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the rest of the method works through the local copy.
    this.target = null;

    // Nulling every field lets the header views be collected while the holder object lives on.
    // Code that reads these fields after unbind gets null.
    target.vpHomeAds = null;
    target.llShipSchedule = null;
    target.llFindCargo = null;
    target.llTask = null;
    target.llPanelHome = null;
    target.llPartner = null;
    target.ivTaskGuide = null;
    target.ivShippingHeadline = null;
    target.llHomeTask = null;
    target.llShippingHeadlineSmall = null;
    target.tvShppingHeadlineTitle = null;
    target.tvTaskTitle = null;
    target.tvShippingHeadlineLayoutBig = null;
    target.tvShippingHeadlineLayoutSmall = null;
    target.imgHomeRedSpot = null;
  }
}
