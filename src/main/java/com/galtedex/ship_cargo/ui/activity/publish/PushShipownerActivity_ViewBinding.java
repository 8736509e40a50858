/*
 * Looks up the six views of a PushShipownerActivity under a root view and assigns them to its
 * fields. The push/confirm button also gets a debounced click listener that calls onViewClicked.
 * unbind clears those fields and the listener, and it throws if it is called a second time.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PushShipownerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as cleared.
   */
  private PushShipownerActivity target;

  /**
   * Keeps the button bound to R.id.push_shipowner_btn so unbind can detach its listener.
   */
  private View view2131297298;

  @UiThread
  public PushShipownerActivity_ViewBinding(PushShipownerActivity target) {
    // Needs the activity's layout to be in place already, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushShipownerActivity_ViewBinding(final PushShipownerActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.pushShipownerListview = Utils.findRequiredViewAsType(source, R.id.push_shipowner_listview, "field 'pushShipownerListview'", ShipListView.class);
    target.srlPushShipowner = Utils.findRequiredViewAsType(source, R.id.srl_push_shipowner, "field 'srlPushShipowner'", ShipRefreshLayout.class);
    // Looked up by its raw class and assigned to the activity's generically typed field.
    target.selectListHeaderView = Utils.findRequiredViewAsType(source, R.id.select_header_view, "field 'selectListHeaderView'", MultiSelectListHeaderView.class);
    target.pushShipownerEditview = Utils.findRequiredViewAsType(source, R.id.push_shipowner_editview, "field 'pushShipownerEditview'", EditText.class);
    view = Utils.findRequiredView(source, R.id.push_shipowner_btn, "field 'pushShipownerBtn' and method 'onViewClicked'");
    target.pushShipownerBtn = Utils.castView(view, R.id.push_shipowner_btn, "field 'pushShipownerBtn'", Button.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushShipownerActivity target = this.target;
    // Having the target nulled just below makes any later call to unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.pushShipownerListview = null;
    target.srlPushShipowner = null;
    target.selectListHeaderView = null;
    target.pushShipownerEditview = null;
    target.pushShipownerBtn = null;

    // The listener captures target, so it is removed to drop that reference.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
  }
}
