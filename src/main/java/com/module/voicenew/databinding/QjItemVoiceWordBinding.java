/*
 * Binds the two children of the qj_item_voice_word layout, an ad FrameLayout and a
 * QjStrokeTextView, to fields. inflate passes the root to bind, which checks both ids in turn and
 * either builds the binding or throws a NullPointerException naming the first one missing.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.module.voicenew.widget.QjStrokeTextView;

import unnamed.StringDecoder;

public final class QjItemVoiceWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout wordAd;

  @NonNull
  public final QjStrokeTextView wordTv;

  /**
   * bind passes the same root object for rootView_ and rootView, so getRoot and the public field
   * agree.
   */
  private QjItemVoiceWordBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout wordAd, @NonNull QjStrokeTextView wordTv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.wordAd = wordAd;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.qj_item_voice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVoiceWordBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing id is reported below.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.word_ad;
      FrameLayout wordAd = ViewBindings.findChildViewById(rootView, id);
      if (wordAd == null) {
        break missingId;
      }

      // If word_ad exists but word_tv does not, the break leaves id as R.id.word_tv, and its name
      // ends the message.
      id = R.id.word_tv;
      // A view with this id that is not a QjStrokeTextView raises ClassCastException at this
      // assignment.
      QjStrokeTextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      return new QjItemVoiceWordBinding((RelativeLayout) rootView, rootView2, wordAd, wordTv);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
