/*
 * Binds qj_video_view_item_ad_tip_exit, giving typed access to its ConstraintLayout root and four
 * text views: exit, keepOn, text_first and text_second. inflate passes the new tree to bind, which
 * checks the four ids in that order. It builds the binding only when all of them are found and
 * otherwise reports the first absent one in a NullPointerException.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView keepOn;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private QjVideoViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exit, @NonNull TextView keepOn, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.exit = exit;
    this.keepOn = keepOn;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewItemAdTipExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // This resource id is keepOn in camel case rather than snake case, so the field name matches
      // it unchanged, and the layout id must stay spelled exactly this way for the lookup to
      // succeed.
      id = R.id.keepOn;
      TextView keepOn = ViewBindings.findChildViewById(rootView, id);
      if (keepOn == null) {
        break missingId;
      }

      // These two ids also appear in the before-tip binding, but findChildViewById searches only
      // below this binding's own root, so the two layouts do not interfere.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      return new QjVideoViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn,
          textFirst, textSecond);
    }
    // Reached only after a break, with id set to the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
