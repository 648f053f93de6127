package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class QjDialogBeforeAd45Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView topView;

  private QjDialogBeforeAd45Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View middle,
      @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.middle = middle;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link QjDialogBeforeAd45Binding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDialogBeforeAd45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link QjDialogBeforeAd45Binding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The bindingComponent containing the parent view
   * @param attachToBindingComponent Whether the inflated layout should be attached to the parent
   * bindingComponent
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDialogBeforeAd45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingComponent, boolean attachToBindingComponent) {
    View root = inflater.inflate(R.layout.qj_dialog_before_ad_45, bindingComponent, false);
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
  public static QjDialogBeforeAd45Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new QjDialogBeforeAd45Binding((ConstraintLayout) rootView, cancel, confirm, content,
          middle, titleLeft, titleRight, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
