/*
 * Binds the qj_search_result_list_area_item layout, whose RelativeLayout root is exposed both
 * through getRoot and as llCity, along with one FontSizeTextView child. inflate always inflates
 * detached and then calls bind. bind casts the root, looks up the single child and throws with
 * that child's resource name if it is absent.
 */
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

public final class QjSearchResultListAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final FontSizeTextView tvAreaInfo;

  private QjSearchResultListAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCity, @NonNull FontSizeTextView tvAreaInfo) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvAreaInfo = tvAreaInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_search_result_list_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding bind(@NonNull View rootView) {
    RelativeLayout llCity = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_area_info;
      FontSizeTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      return new QjSearchResultListAreaItemBinding((RelativeLayout) rootView, llCity, tvAreaInfo);
    }
    // tv_area_info is the only id checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
