package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

/**
 * A view binding for {@link RelativeLayout}.
 */
public final class QjDialogCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QjFontTextView textLocationCity;

  @NonNull
  public final QjFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentLocationBinding(@NonNull RelativeLayout rootView_, @NonNull TextView no,
      @NonNull LinearLayout rootView, @NonNull QjFontTextView textLocationCity,
      @NonNull QjFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView_ = rootView_;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates {@link QjDialogCurrentLocationBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link QjDialogCurrentLocationBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The bindingComponent containing the parent view
   * @param attachToBindingComponent Whether the inflated layout should be attached to the parent
   * bindingComponent
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingComponent, boolean attachToBindingComponent) {
    View root = inflater.inflate(R.layout.qj_dialog_current_location, bindingComponent, false);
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
  public static QjDialogCurrentLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      QjFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      QjFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new QjDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootViewLayout,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
