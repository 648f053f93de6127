/*
 * Binds the alert prevention-grade row: a LinearLayout root with a divider view, a grade image and
 * two text views. The inflate overloads create the tree and call bind, which looks up the four
 * children in order. bind returns a binding only if all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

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

/**
 * ViewBinding for {@code qj_alert_warn_prevent_grade}
 */
public final class QjAlertWarnPreventGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries botton_line in the layout binds here
   * without a narrower type check.
   */
  @NonNull
  public final View bottonLine;

  @NonNull
  public final ImageView gradeIm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private QjAlertWarnPreventGradeBinding(@NonNull LinearLayout rootView,
      @NonNull View bottonLine, @NonNull ImageView gradeIm, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottonLine = bottonLine;
    this.gradeIm = gradeIm;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind while still using
    // the parent's layout params. Attaching is done by hand afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botton_line;
      View bottonLine = ViewBindings.findChildViewById(rootView, id);
      if (bottonLine == null) {
        break missingId;
      }

      id = R.id.grade_im;
      ImageView gradeIm = ViewBindings.findChildViewById(rootView, id);
      if (gradeIm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new QjAlertWarnPreventGradeBinding((LinearLayout) rootView, bottonLine, gradeIm,
          tvContent, tvName);
    }
    // For example, with tv_content missing, the divider and image resolve, the third lookup
    // breaks, and the message ends with tv_content's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
