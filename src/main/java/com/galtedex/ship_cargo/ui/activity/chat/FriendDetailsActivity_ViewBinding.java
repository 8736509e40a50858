/*
 * Looks up the title bar, head photo, name, number and talk-with views of a FriendDetailsActivity,
 * stores them in its fields, and sends clicks on the talk-with view to its onViewClicked method.
 * Each lookup is required, so a missing id fails during construction. unbind clears every field
 * and the listener, and a second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which uses that null to detect a repeated
   * unbind.
   */
  private FriendDetailsActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * cleared.
   */
  private View friendTalkWithView;

  @UiThread
  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.friendHeadphoto = Utils.findRequiredViewAsType(source, R.id.friend_headphoto, "field 'friendHeadphoto'", ImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
    target.friendNumber = Utils.findRequiredViewAsType(source, R.id.friend_number, "field 'friendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_talk_with, "field 'friendTalkWith' and method 'onViewClicked'");
    target.friendTalkWith = Utils.castView(view, R.id.friend_talk_with, "field 'friendTalkWith'", TextView.class);
    friendTalkWithView = view;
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
    FriendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.friendHeadphoto = null;
    target.friendName = null;
    target.friendNumber = null;
    target.friendTalkWith = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    friendTalkWithView.setOnClickListener(null);
    friendTalkWithView = null;
  }
}
