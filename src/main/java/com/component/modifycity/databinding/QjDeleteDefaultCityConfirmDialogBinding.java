/*
 * View binding for qj_delete_default_city_confirm_dialog, whose RelativeLayout root holds a "no"
 * text, a tips text, a custom-font title and a "yes" button. inflate loads the layout and passes
 * the root to bind. bind looks up the four children in a set order and returns a binding only when
 * all of them exist. The first absent child stops the lookup and raises a NullPointerException
 * naming its resource.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

/**
 * The field names no and yes mirror the view ids R.id.no and R.id.yes that bind searches for.
 */
public final class QjDeleteDefaultCityConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TsFontTextView title;

  @NonNull
  public final Button yes;

  private QjDeleteDefaultCityConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView no, @NonNull TextView textTips, @NonNull TsFontTextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root. The parent, if requested, receives
    // it through addView.
    View root = inflater.inflate(R.layout.qj_delete_default_city_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is no, text_tips, title, yes. A break carries out the id last assigned, so a
    // missing title with no and text_tips present leaves id equal to R.id.title.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      TsFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor parameters, and the root must be
      // a RelativeLayout.
      return new QjDeleteDefaultCityConfirmDialogBinding((RelativeLayout) rootView, no, textTips,
          title, yes);
    }
    // The id is converted to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
