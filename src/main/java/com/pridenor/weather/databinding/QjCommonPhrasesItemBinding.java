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
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class QjCommonPhrasesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvText;

  private QjCommonPhrasesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link QjCommonPhrasesItemBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjCommonPhrasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link QjCommonPhrasesItemBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The bindingComponent containing the parent view
   * @param attachToBindingComponent Whether the inflated layout should be attached to the parent
   * bindingComponent
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjCommonPhrasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingComponent, boolean attachToBindingComponent) {
    View root = inflater.inflate(R.layout.qj_common_phrases_item, bindingComponent, false);
    if (attachToBindingComponent) {
      bindingComponent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout {@link View } to the binding object.
   *
   * @param rootView The root view of the inflated layout
   *
   * @return The newly created binding containing the bound layout
   */
  @NonNull
  public static QjCommonPhrasesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new QjCommonPhrasesItemBinding((LinearLayout) rootView, ivChoose, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
