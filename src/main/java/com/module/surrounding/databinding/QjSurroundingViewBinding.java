/*
 * Binds the surrounding-weather container layout: day and night title text views and a
 * RecyclerView. inflate produces the root, and bind resolves the three children by id in order,
 * throwing a NullPointerException that names the first missing id. On success the binding exposes
 * the children as public final fields.
 */
package com.module.surrounding.databinding;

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
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjSurroundingViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so binding any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private QjSurroundingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView nightTitle, @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.nightTitle = nightTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent below only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.qj_surrounding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error below names the lookup that failed.
    int id;
    missingId: {
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new QjSurroundingViewBinding((ConstraintLayout) rootView, dayTitle, nightTitle,
          recyclerview);
    }
    // Reached only after a break; turns the failed id into its resource name and appends it to a
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
