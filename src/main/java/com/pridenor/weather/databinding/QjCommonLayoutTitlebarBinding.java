/*
 * Gives typed access to the views of a title bar layout whose root is a LinearLayout. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up seven children by id and
 * builds the binding through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first absent id. The root is exposed both by getRoot() and by
 * the public rootLayout field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjCommonLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lineView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private QjCommonLayoutTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgBack, @NonNull View lineView,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must add the returned root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so the returned root is
    // always the layout's own root and never the parent. When attachToParent is true, parent must
    // be non-null, or addView fails.
    View root = inflater.inflate(R.layout.qj_common_layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. For
    // example, if img_back is absent, the content_rl check has already passed and the exception
    // names img_back.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QjCommonLayoutTitlebarBinding((LinearLayout) rootView, contentRl, imgBack,
          lineView, rootLayout, topMiddle, tvMiddleTitle, tvRight, tvTitle);
    }
    // Converts the numeric id into its resource name, so the error message shows the entry name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
