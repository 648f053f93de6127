/*
 * Binds a feedback form layout. Its LinearLayout root holds two text inputs, a RecyclerView, a
 * count label and a RelativeLayout used as the submit control. `inflate` creates the tree and
 * passes its root to `bind`, which requires all five children by id. Callers then read and wire
 * the views through the public fields, since nothing here sets listeners, text or content.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The submit control is a RelativeLayout, not a Button, so clicks are handled through the plain
   * View listener on the layout.
   */
  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  /**
   * The caller must give this RecyclerView an adapter and a layout manager before it shows any
   * items; `bind` only finds it.
   */
  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final TextView tvNums;

  private QjViewItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText editInfo, @NonNull EditText editReason,
      @NonNull RecyclerView gv, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; a null parent with `attachToParent` true
    // fails at `addView`.
    View root = inflater.inflate(R.layout.qj_view_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in the order btn_submit, edit_info, edit_reason, gv, tv_nums. The first
      // null stops the search and fixes `id` for the message, so later views are not looked up.
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.gv;
      RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new QjViewItemFeedbackBinding((LinearLayout) rootView, btnSubmit, editInfo, editReason,
          gv, tvNums);
    }
    // Converts the failing id to its resource name, which ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
