/*
 * Wraps the qj_fortyfive_holder_item_bottom layout, whose only referenced view is its LinearLayout
 * root, so bind does no child lookups and just validates and casts the view it is given. Both
 * inflate methods end in bind.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjFortyfiveHolderItemBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; addView attaches it only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemBottomBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null view throws NullPointerException with the decoded message.
    // A non-null view that is not a LinearLayout instead throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    return new QjFortyfiveHolderItemBottomBinding((LinearLayout) rootView);
  }
}
