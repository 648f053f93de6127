/*
 * Binds the views of the qj_item_home_surrounding_city layout to final fields. inflate creates the
 * view tree, and bind resolves five children by id in order. It stops at the first missing one and
 * throws a NullPointerException with that child's resource name. The RelativeLayout root appears
 * twice: privately as rootLayout, which getRoot returns, and publicly as the field rootView. Both
 * are set from the same root view in bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemHomeSurroundingCityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, which here is not
   * the private root holder.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytSurrounding;

  @NonNull
  public final FrameLayout container;

  /**
   * Public alias of the root, so callers can reach it under this name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeSurroundingCityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View bottom, @NonNull ConstraintLayout clytSurrounding,
      @NonNull FrameLayout container, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootLayout = rootLayout;
    this.bottom = bottom;
    this.clytSurrounding = clytSurrounding;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the item root even when a parent
    // is given. Attachment happens below only on request.
    View root = inflater.inflate(R.layout.qj_item_home_surrounding_city, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view.
    int id;
    // Each id is assigned before its lookup so that the code after the block can name whichever
    // child broke out.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_surrounding;
      ConstraintLayout clytSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (clytSurrounding == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot cause the missing-id path.
      // It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootLayout and, through rootView1, as the public rootView
      // field.
      return new QjItemHomeSurroundingCityBinding((RelativeLayout) rootView, bottom, clytSurrounding,
          container, rootView1, title, zanContainer);
    }
    // id here is the first of the five children not found. Its full resource name is appended to
    // the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
