/*
 * Looks up the four views of ChatGroupDelActivity by id and stores them in its fields, then clears
 * them on unbind; the search field is bound even though the activity hides it.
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

public class ChatGroupDelActivity_ViewBinding implements Unbinder {
  private ChatGroupDelActivity target;

  @UiThread
  public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shipListView = Utils.findRequiredViewAsType(source, R.id.choose_people_lv, "field 'shipListView'", ShipListView.class);
    target.srlMyShips = Utils.findRequiredViewAsType(source, R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
    // Throws if the layout lacks this id or the view is not an EditText, even though the activity
    // only hides this field.
    target.etSearchSigner = Utils.findRequiredViewAsType(source, R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupDelActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shipListView = null;
    target.srlMyShips = null;
    target.etSearchSigner = null;
  }
}
