/*
 * Wraps a layout whose root is itself a SwitchButton and that has no bound children, so bind only
 * checks for null and casts. The inflate overloads inflate the layout, optionally add it to the
 * parent and hand it to bind.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class QjPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchButton rootView;

  private QjPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent's layout params without attaching; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.qj_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPushRemindSwitchBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so a null view fails here with NullPointerException before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}));
    }

    // Throws ClassCastException if the view is not a SwitchButton.
    return new QjPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
