/*
 * Looks up the four views of ChatGroupAddActivity by id and stores them in its fields, then clears
 * those fields again on unbind.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ChatGroupAddActivity_ViewBinding implements Unbinder {
  private ChatGroupAddActivity target;

  @UiThread
  public ChatGroupAddActivity_ViewBinding(ChatGroupAddActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupAddActivity_ViewBinding(ChatGroupAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etSearchSigner = Utils.findRequiredViewAsType(source, R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
    target.shipListView = Utils.findRequiredViewAsType(source, R.id.choose_people_lv, "field 'shipListView'", ShipListView.class);
    target.srlMyShips = Utils.findRequiredViewAsType(source, R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAddActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etSearchSigner = null;
    target.shipListView = null;
    target.srlMyShips = null;
  }
}
