/*
 * Looks up the views of a PushShipActivity under a root view and stores them in the activity's
 * fields: sixteen views in all, each cast to its field's type. Five of them also get a debounced
 * click listener, and every one of those listeners calls the same target.onViewClicked. References
 * to those five clickable views are kept in this object so that unbind can detach their listeners.
 * unbind then clears every view field on the activity, and it may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PushShipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks these bindings as already
   * cleared.
   */
  private PushShipActivity target;

  /**
   * Holds the view found for R.id.pushship_btn so unbind can remove its listener. The four view
   * fields below do the same for their own ids.
   */
  private View view2131297302;

  private View view2131297293;

  private View view2131297296;

  private View view2131297297;

  private View view2131297874;

  @UiThread
  public PushShipActivity_ViewBinding(PushShipActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before this runs. Otherwise the required lookups below cannot find their ids and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushShipActivity_ViewBinding(final PushShipActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error if the id is missing or the view has another type. The
    // quoted description is used only in that error message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.pushShipListview = Utils.findRequiredViewAsType(source, R.id.push_ship_listview, "field 'pushShipListview'", ShipListView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    // A clickable view is first looked up untyped, so that one View object can be both cast into
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.pushship_btn, "field 'pushshipBtn' and method 'onViewClicked'");
    target.pushshipBtn = Utils.castView(view, R.id.pushship_btn, "field 'pushshipBtn'", Button.class);
    view2131297302 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners pass the
    // clicked view on, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlPushShip = Utils.findRequiredViewAsType(source, R.id.srl_push_ship, "field 'srlPushShip'", ShipRefreshLayout.class);
    target.selectListHeaderView = Utils.findRequiredViewAsType(source, R.id.multi_select, "field 'selectListHeaderView'", MultiSelectListHeaderView.class);
    view = Utils.findRequiredView(source, R.id.push_ship_clear, "field 'pushShipClear' and method 'onViewClicked'");
    target.pushShipClear = Utils.castView(view, R.id.push_ship_clear, "field 'pushShipClear'", Button.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_ship_ok, "field 'pushShipOk' and method 'onViewClicked'");
    target.pushShipOk = Utils.castView(view, R.id.push_ship_ok, "field 'pushShipOk'", Button.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pushShipEditview = Utils.findRequiredViewAsType(source, R.id.push_ship_editview, "field 'pushShipEditview'", EditText.class);
    view = Utils.findRequiredView(source, R.id.push_ship_screen, "field 'pushShipScreen' and method 'onViewClicked'");
    target.pushShipScreen = Utils.castView(view, R.id.push_ship_screen, "field 'pushShipScreen'", TextView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_ship_select_cargo_name, "field 'tvPushShipSelectcargoName' and method 'onViewClicked'");
    target.tvPushShipSelectcargoName = Utils.castView(view, R.id.tv_push_ship_select_cargo_name, "field 'tvPushShipSelectcargoName'", TextView.class);
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five filter grids are bound without any listener, so the activity itself must wire up
    // their item handling.
    target.gvPushShipFilterShipZone = Utils.findRequiredViewAsType(source, R.id.gv_push_ship_filter_ship_zone, "field 'gvPushShipFilterShipZone'", NoScrollGridView.class);
    target.gvPushShipFilterShipType = Utils.findRequiredViewAsType(source, R.id.gv_push_ship_filter_ship_type, "field 'gvPushShipFilterShipType'", NoScrollGridView.class);
    target.gvPushShipFilterIntention = Utils.findRequiredViewAsType(source, R.id.gv_push_ship_filter_intention, "field 'gvPushShipFilterIntention'", NoScrollGridView.class);
    target.gvPushShipFilterCooperationStatus = Utils.findRequiredViewAsType(source, R.id.gv_push_ship_filter_cooperation_status, "field 'gvPushShipFilterCooperationStatus'", NoScrollGridView.class);
    target.gvPushShipFilterTradeHistory = Utils.findRequiredViewAsType(source, R.id.gv_push_ship_filter_trade_history, "field 'gvPushShipFilterTradeHistory'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushShipActivity target = this.target;
    // Guards against a second unbind. The target is captured locally first so the fields can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views once it is unbound.
    target.mytitlebar = null;
    target.pushShipListview = null;
    target.drawer = null;
    target.pushshipBtn = null;
    target.srlPushShip = null;
    target.selectListHeaderView = null;
    target.pushShipClear = null;
    target.pushShipOk = null;
    target.pushShipEditview = null;
    target.pushShipScreen = null;
    target.tvPushShipSelectcargoName = null;
    target.gvPushShipFilterShipZone = null;
    target.gvPushShipFilterShipType = null;
    target.gvPushShipFilterIntention = null;
    target.gvPushShipFilterCooperationStatus = null;
    target.gvPushShipFilterTradeHistory = null;

    // Each anonymous listener captures target, so it is detached here along with the stored view
    // reference.
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
  }
}
