/*
 * Binds the qj_fortyfive_holder_item_rain layout. inflate builds the view tree and hands it to
 * bind, which finds seven children by id in a fixed order. bind then either builds the binding or
 * throws a NullPointerException naming the first absent id. The root must be a FrameLayout, since
 * bind casts it, and the private constructor sets each field once.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRain;

  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  @NonNull
  public final TextView textTitleRainDays;

  @NonNull
  public final TextView textTitleRainLatest;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private QjFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
      @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
      @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageRain = imageRain;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
    this.textTitleRainDays = textTitleRainDays;
    this.textTitleRainLatest = textTitleRainLatest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_rain, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block with id still holding the failing id.
    missingId: {
      id = R.id.image_rain;
      ImageView imageRain = ViewBindings.findChildViewById(rootView, id);
      if (imageRain == null) {
        break missingId;
      }

      id = R.id.recyclerViewRain;
      RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRain == null) {
        break missingId;
      }

      id = R.id.text_content_rain_days;
      TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainDays == null) {
        break missingId;
      }

      id = R.id.text_content_rain_latest;
      TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainLatest == null) {
        break missingId;
      }

      id = R.id.text_title_rain_days;
      TextView textTitleRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainDays == null) {
        break missingId;
      }

      id = R.id.text_title_rain_latest;
      TextView textTitleRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainLatest == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a wrong root type shows up as
      // ClassCastException rather than the missing-id error.
      return new QjFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain,
          recyclerViewRain, textContentRainDays, textContentRainLatest, textTitleRainDays,
          textTitleRainLatest, viewDivider);
    }
    // The exception message built below ends with this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
