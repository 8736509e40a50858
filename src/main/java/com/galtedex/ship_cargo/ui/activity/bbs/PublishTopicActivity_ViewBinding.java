/*
 * Binds PublishTopicActivity's view fields by resource id and clears them again on unbind. The
 * constructor looks each view up under a root view, which is the window's decor view by default,
 * and findRequiredViewAsType throws an exception when a view is missing or is of another type.
 */
package com.galtedex.ship_cargo.ui.activity.bbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PublishTopicActivity_ViewBinding implements Unbinder {
  private PublishTopicActivity target;

  @UiThread
  public PublishTopicActivity_ViewBinding(PublishTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTopicActivity_ViewBinding(PublishTopicActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    target.tv_beizhu_zishu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_zishu, "field 'tv_beizhu_zishu'", TextView.class);
    target.rrEd = Utils.findRequiredViewAsType(source, R.id.rr_ed, "field 'rrEd'", RelativeLayout.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTopicActivity target = this.target;
    // A second call to unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.tvBeizhu = null;
    target.tv_beizhu_zishu = null;
    target.rrEd = null;
    target.recy_view = null;
  }
}
