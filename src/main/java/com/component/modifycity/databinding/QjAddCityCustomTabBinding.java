/*
 * View binding for qj_add_city_custom_tab, whose RelativeLayout root holds a frame used for a
 * background, a bottom image and a text view. inflate loads the layout and hands its root to bind.
 * bind resolves each child by id, stopping at the first one that is missing. Success gives an
 * object whose three public fields are all non-null, while failure throws a NullPointerException
 * that carries the missing view's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAddCityCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  @NonNull
  public final TextView zxAddCityCustomText;

  private QjAddCityCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutBgAnimation, @NonNull ImageView textBgBottom,
      @NonNull TextView zxAddCityCustomText) {
    this.rootView = rootView;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
    this.zxAddCityCustomText = zxAddCityCustomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment ensures the returned view is the tab's own RelativeLayout root,
    // which bind casts to. addView adds it to the parent afterwards if asked.
    View root = inflater.inflate(R.layout.qj_add_city_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityCustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run layout_bg_animation, text_bg_bottom, zx_add_city_custom_text. Because id is
    // updated before each search, a break identifies exactly which view failed, for example
    // R.id.text_bg_bottom if only the image is absent.
    missingId: {
      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      id = R.id.zx_add_city_custom_text;
      TextView zxAddCityCustomText = ViewBindings.findChildViewById(rootView, id);
      if (zxAddCityCustomText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new QjAddCityCustomTabBinding((RelativeLayout) rootView, layoutBgAnimation,
          textBgBottom, zxAddCityCustomText);
    }
    // The numeric id from the labeled block is turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
