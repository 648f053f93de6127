package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
public final class QjDebugInfoListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfoContent;

  @NonNull
  public final TextView debugInfoTag;

  @NonNull
  public final RadioButton debugSelectedRadioBtn;

  private QjDebugInfoListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debugInfoContent, @NonNull TextView debugInfoTag,
      @NonNull RadioButton debugSelectedRadioBtn) {
    this.rootView = rootView;
    this.debugInfoContent = debugInfoContent;
    this.debugInfoTag = debugInfoTag;
    this.debugSelectedRadioBtn = debugSelectedRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link QjDebugInfoListItemViewBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link QjDebugInfoListItemViewBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The bindingComponent containing the parent view
   * @param attachToBindingComponent Whether the inflated layout should be attached to the parent
   * bindingComponent
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingComponent, boolean attachToBindingComponent) {
    View root = inflater.inflate(R.layout.qj_debug_info_list_item_view, bindingComponent, false);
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
  public static QjDebugInfoListItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.debug_info_content;
      TextView debugInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContent == null) {
        break missingId;
      }

      id = R.id.debug_info_tag;
      TextView debugInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTag == null) {
        break missingId;
      }

      id = R.id.debug_selected_radio_btn;
      RadioButton debugSelectedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugSelectedRadioBtn == null) {
        break missingId;
      }

      return new QjDebugInfoListItemViewBinding((LinearLayout) rootView, debugInfoContent,
          debugInfoTag, debugSelectedRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
