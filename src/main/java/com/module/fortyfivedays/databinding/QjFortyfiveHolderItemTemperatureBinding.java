/*
 * Binds the qj_fortyfive_holder_item_temperature layout, exposing a chart view, a horizontal
 * scroll view and the text and icon views around them as final fields. The two inflate methods
 * inflate the layout and delegate to bind. bind resolves ten children by id in the order listed
 * and returns a binding only if all are found. Otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first absent id. The root must be a LinearLayout, as
 * bind casts it for getRoot.
 */
package com.module.fortyfivedays.databinding;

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
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to these custom widget types, so a view of another class under
   * the same id fails with ClassCastException during bind.
   */
  @NonNull
  public final QjSingleLineChartView chartview;

  @NonNull
  public final QjIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView temperatureIndexItemDesc;

  @NonNull
  public final TextView temperatureIndexItemHighDesc;

  @NonNull
  public final ImageView temperatureIndexItemIcon;

  @NonNull
  public final ImageView temperatureIndexItemIconHigh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The text parameters run first, fourth, second, third, and bind passes them in that same order.
   * Reordering either side would swap these same-typed views without any compile error.
   */
  private QjFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull QjSingleLineChartView chartview, @NonNull QjIndexHorizontalScrollView scrollView,
      @NonNull TextView temperatureIndexItemDesc, @NonNull TextView temperatureIndexItemHighDesc,
      @NonNull ImageView temperatureIndexItemIcon, @NonNull ImageView temperatureIndexItemIconHigh,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.scrollView = scrollView;
    this.temperatureIndexItemDesc = temperatureIndexItemDesc;
    this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
    this.temperatureIndexItemIcon = temperatureIndexItemIcon;
    this.temperatureIndexItemIconHigh = temperatureIndexItemIconHigh;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_temperature, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // Single failure exit: any null lookup breaks here and skips the return.
    missingId: {
      // id is updated before each lookup so the error path reports the id that failed. For
      // example, if only text_third is absent, the first nine lookups pass and id is
      // R.id.text_third at the break.
      id = R.id.chartview;
      QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_desc;
      TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemDesc == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_high_desc;
      TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemHighDesc == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_icon;
      ImageView temperatureIndexItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIcon == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_icon_high;
      ImageView temperatureIndexItemIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIconHigh == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast happens here, so a wrong
      // root type throws ClassCastException instead of the missing-id error.
      return new QjFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview,
          scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc, temperatureIndexItemIcon,
          temperatureIndexItemIconHigh, textFirst, textFourth, textSecond, textThird);
    }
    // Turns the failing numeric id into its resource name from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first absent child.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
