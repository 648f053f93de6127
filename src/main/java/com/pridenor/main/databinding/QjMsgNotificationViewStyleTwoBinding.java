/*
 * Binds the second notification style, a LinearLayout root with a description TextView, an icon
 * ImageView and a title TextView. Inflating through either overload ends in bind, as does binding
 * an existing view. bind fetches the three children in turn and returns a binding holding all of
 * them. If one is absent it throws, with the missing view's resource name in the message.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgNotifyDesc;

  @NonNull
  public final ImageView msgNotifyIcon;

  @NonNull
  public final TextView msgNotifyTitle;

  /**
   * Private constructor: only bind creates instances, after confirming all three children exist.
   */
  private QjMsgNotificationViewStyleTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgNotifyDesc, @NonNull ImageView msgNotifyIcon,
      @NonNull TextView msgNotifyTitle) {
    this.rootView = rootView;
    this.msgNotifyDesc = msgNotifyDesc;
    this.msgNotifyIcon = msgNotifyIcon;
    this.msgNotifyTitle = msgNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent gives it layout params; the manual addView
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: the first of desc, icon and title that is absent is the
      // one reported.
      id = R.id.msg_notify_desc;
      TextView msgNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyDesc == null) {
        break missingId;
      }

      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.msg_notify_title;
      TextView msgNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new QjMsgNotificationViewStyleTwoBinding((LinearLayout) rootView, msgNotifyDesc,
          msgNotifyIcon, msgNotifyTitle);
    }
    // Reached only after a break; id still holds the failed lookup, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
