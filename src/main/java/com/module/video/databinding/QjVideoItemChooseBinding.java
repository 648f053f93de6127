/*
 * Binds the qj_video_item_choose layout, a ConstraintLayout root with one TextView named date.
 * inflate builds the tree and passes the root to bind, which finds date or throws with its
 * resource name.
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

public final class QjVideoItemChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  private QjVideoItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned, and adds it afterwards only when
    // asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_video_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoItemChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.date;
    // findChildViewById searches beneath rootView, and null means no descendant carries R.id.date.
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // Reached only when date exists. The root must be a ConstraintLayout, or this cast throws a
    // ClassCastException.
    return new QjVideoItemChooseBinding((ConstraintLayout) rootView, date);
  }
}
