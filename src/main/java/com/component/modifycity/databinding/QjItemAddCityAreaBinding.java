package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

/**
 * Binds the add-city area item layout, a RelativeLayout root holding one FontSizeTextView, to
 * typed fields. inflate builds the tree and hands it to bind. bind looks up the text view and
 * throws a NullPointerException naming its id if it is absent. vAddCityRoot is the root itself, so
 * it and getRoot() return the same object.
 */
public final class QjItemAddCityAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 场景名称
   */
  @NonNull
  public final FontSizeTextView tvSceneName;

  /**
   * Same RelativeLayout as rootView, filled by cast in bind.
   */
  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCityAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull FontSizeTextView tvSceneName, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.tvSceneName = tvSceneName;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_add_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCityAreaBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // tvSceneName is the only lookup, so any NullPointerException thrown from bind names
    // R.id.tvSceneName.
    missingId: {
      id = R.id.tvSceneName;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The root is taken by cast because the child lookup does not match the root itself. A root
      // of another type fails here with ClassCastException.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCityAreaBinding((RelativeLayout) rootView, tvSceneName, vAddCityRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
