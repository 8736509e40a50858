/*
 * Fills TestActivity's view fields from a root view by id and clears them again in unbind. No
 * click listeners are attached here; the activity sets its own on the radio buttons and title bar.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing or its view has
    // another type; any fields after it stay unset.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbTest = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rbTest'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rg_layout, "field 'rgLayout'", RadioGroup.class);
    target.tvTestVersioncode = Utils.findRequiredViewAsType(source, R.id.tv_test_versioncode, "field 'tvTestVersioncode'", TextView.class);
    target.tvTestVersionname = Utils.findRequiredViewAsType(source, R.id.tv_test_versionname, "field 'tvTestVersionname'", TextView.class);
    target.tvTestChannel = Utils.findRequiredViewAsType(source, R.id.tv_test_channel, "field 'tvTestChannel'", TextView.class);
    target.rbPre = Utils.findRequiredViewAsType(source, R.id.rb_pre, "field 'rbPre'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.mytitlebar = null;
    target.rbDev = null;
    target.rbTest = null;
    target.rbRelease = null;
    target.rgLayout = null;
    target.tvTestVersioncode = null;
    target.tvTestVersionname = null;
    target.tvTestChannel = null;
    target.rbPre = null;
  }
}
