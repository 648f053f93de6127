/*
 * Binds the qj_step_find_title_layout layout. Its LinearLayout root is exposed both through
 * getRoot and as flStepFindTitleRoot, and it holds two TextView children. inflate always inflates
 * detached, attaches by addView only when asked, and then calls bind. bind casts the root, then
 * looks up the back and title views in that order, failing on the first one absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjStepFindTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStepFindTitleRoot;

  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final TextView tvStepFindTitle;

  private QjStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStepFindTitleRoot, @NonNull TextView ivStepFindBack,
      @NonNull TextView tvStepFindTitle) {
    this.rootView = rootView;
    this.flStepFindTitleRoot = flStepFindTitleRoot;
    this.ivStepFindBack = ivStepFindBack;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_step_find_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-id exception.
    LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;

    int id;
    // The first missing child wins. With neither child present, id still holds
    // R.id.iv_step_find_back at the break, so only that name reaches the message.
    missingId: {
      id = R.id.iv_step_find_back;
      TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFindBack == null) {
        break missingId;
      }

      id = R.id.tv_step_find_title;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      return new QjStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
          ivStepFindBack, tvStepFindTitle);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
