/*
 * Connects each view field of TaskInfoActivity to the view with its id, either under a given root
 * view or, with only the activity, under the window's decor view. The constructor fills all the
 * fields in one pass, and unbind later sets them all back to null. unbind may run once; a second
 * call throws.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.UseonPullRcViewPager;

public class TaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is held until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private TaskInfoActivity target;

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target) {
    // Searches the whole window, so it must run after the activity's content view exists, or the
    // lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name is used in that error message.
    target.tabT1 = Utils.findRequiredViewAsType(source, R.id.tab_t1, "field 'tabT1'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ta_list1, "field 'mViewPager'", UseonPullRcViewPager.class);
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.item1_tv1 = Utils.findRequiredViewAsType(source, R.id.item1_tv1, "field 'item1_tv1'", TextView.class);
    target.item1_tv2 = Utils.findRequiredViewAsType(source, R.id.item1_tv2, "field 'item1_tv2'", TextView.class);
    target.item1_tv3 = Utils.findRequiredViewAsType(source, R.id.item1_tv3, "field 'item1_tv3'", TextView.class);
    target.item1_tv4 = Utils.findRequiredViewAsType(source, R.id.item1_tv4, "field 'item1_tv4'", TextView.class);
    target.item1_tv5 = Utils.findRequiredViewAsType(source, R.id.item1_tv5, "field 'item1_tv5'", TextView.class);
    target.item001 = Utils.findRequiredViewAsType(source, R.id.item001, "field 'item001'", TextView.class);
    target.item2_tv1 = Utils.findRequiredViewAsType(source, R.id.item2_tv1, "field 'item2_tv1'", TextView.class);
    target.item2_tv2 = Utils.findRequiredViewAsType(source, R.id.item2_tv2, "field 'item2_tv2'", TextView.class);
    target.item2_tv3 = Utils.findRequiredViewAsType(source, R.id.item2_tv3, "field 'item2_tv3'", TextView.class);
    target.item2_tv4 = Utils.findRequiredViewAsType(source, R.id.item2_tv4, "field 'item2_tv4'", TextView.class);
    target.item2_tv5 = Utils.findRequiredViewAsType(source, R.id.item2_tv5, "field 'item2_tv5'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.task_item = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'task_item'", RelativeLayout.class);
    target.zhg_icon = Utils.findRequiredViewAsType(source, R.id.zhg_icon, "field 'zhg_icon'", ImageView.class);
    target.tv_zhg = Utils.findRequiredViewAsType(source, R.id.tv_zhg, "field 'tv_zhg'", TextView.class);
    target.iv_isfinish = Utils.findRequiredViewAsType(source, R.id.iv_isfinish, "field 'iv_isfinish'", ImageView.class);
    target.tv_isfinish = Utils.findRequiredViewAsType(source, R.id.tv_isfinish, "field 'tv_isfinish'", TextView.class);
    target.taskGoinTalk = Utils.findRequiredViewAsType(source, R.id.task_goin_talk, "field 'taskGoinTalk'", ImageView.class);
    // Last of the lookups; every annotated field in the activity is assigned here, and each is
    // nulled again in unbind.
    target.taskGoinLocation = Utils.findRequiredViewAsType(source, R.id.task_goin_location, "field 'taskGoinLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity once this call returns.
    this.target = null;

    // Every bound view field is set back to null, so the activity holds no references to its views
    // after unbinding.
    target.tabT1 = null;
    target.mViewPager = null;
    target.myTopbar = null;
    target.item1_tv1 = null;
    target.item1_tv2 = null;
    target.item1_tv3 = null;
    target.item1_tv4 = null;
    target.item1_tv5 = null;
    target.item001 = null;
    target.item2_tv1 = null;
    target.item2_tv2 = null;
    target.item2_tv3 = null;
    target.item2_tv4 = null;
    target.item2_tv5 = null;
    target.tvPortName = null;
    target.ll_parent = null;
    target.ll_head = null;
    target.task_item = null;
    target.zhg_icon = null;
    target.tv_zhg = null;
    target.iv_isfinish = null;
    target.tv_isfinish = null;
    target.taskGoinTalk = null;
    target.taskGoinLocation = null;
  }
}
