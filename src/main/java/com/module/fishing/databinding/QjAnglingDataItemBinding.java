/*
 * Binds the qj_angling_data_item layout to typed public fields: a RelativeLayout root with nine
 * TextViews, one ImageView and two LinearLayouts. Both inflate overloads produce a root and pass
 * it to bind. bind checks all twelve children in a fixed order before it builds the binding. A
 * binding therefore never has a null field, and a layout missing any child fails with a
 * NullPointerException that names the first missing id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAnglingDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView weatherState;

  @NonNull
  public final TextView windLeve;

  @NonNull
  public final TextView windType;

  /**
   * The parameter order matches the lookup order in bind. The constructor is private, so every
   * instance has passed those twelve checks.
   */
  private QjAnglingDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView anglingNum,
      @NonNull TextView anglingState, @NonNull ImageView imgState, @NonNull LinearLayout lyThree,
      @NonNull LinearLayout lyTwo, @NonNull TextView txtContext, @NonNull TextView txtDegrees,
      @NonNull TextView txtHumidity, @NonNull TextView txtPressure,
      @NonNull TextView weatherState, @NonNull TextView windLeve, @NonNull TextView windType) {
    this.rootView = rootView;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.imgState = imgState;
    this.lyThree = lyThree;
    this.lyTwo = lyTwo;
    this.txtContext = txtContext;
    this.txtDegrees = txtDegrees;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.weatherState = weatherState;
    this.windLeve = windLeve;
    this.windType = windType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent.
    // The root is attached only through the addView call below, and bind receives the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.qj_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block, so it is declared outside it.
    // The lookup order decides which id is reported when several are absent: if both lyTwo and
    // windType are missing, the message names lyTwo, because its lookup comes first.
    missingId: {
      id = R.id.anglingNum;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, id);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.anglingState;
      TextView anglingState = ViewBindings.findChildViewById(rootView, id);
      if (anglingState == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast at this assignment. A view with this
      // id that is not an ImageView therefore throws ClassCastException here rather than returning
      // null.
      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.lyThree;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtDegrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      id = R.id.windLeve;
      TextView windLeve = ViewBindings.findChildViewById(rootView, id);
      if (windLeve == null) {
        break missingId;
      }

      id = R.id.windType;
      TextView windType = ViewBindings.findChildViewById(rootView, id);
      if (windType == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new QjAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          imgState, lyThree, lyTwo, txtContext, txtDegrees, txtHumidity, txtPressure, weatherState,
          windLeve, windType);
    }
    // Only a break reaches this line. The message ends with the resource name of id, in the form
    // package:id/lyTwo for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
