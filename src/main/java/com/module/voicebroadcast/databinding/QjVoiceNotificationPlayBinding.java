/*
 * Wraps the qj_voice_notification_play layout, a LinearLayout root, and keeps a direct reference
 * to its msg_notify_icon ImageView. Both inflate overloads end in bind, which looks the icon up
 * once and throws if it is absent, so callers get non-null fields without searching the tree
 * themselves.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVoiceNotificationPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  private QjVoiceNotificationPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgNotifyIcon) {
    this.rootView = rootView;
    this.msgNotifyIcon = msgNotifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so bind always receives the layout root.
    // With attachToParent true, inflate would return the parent instead. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_voice_notification_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // resource id, which the code after the block reports.
    missingId: {
      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new QjVoiceNotificationPlayBinding((LinearLayout) rootView, msgNotifyIcon);
    }
    // getResourceName gives the full package:type/name form, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
