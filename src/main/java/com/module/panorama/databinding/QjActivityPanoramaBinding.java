package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/**
 * The panorama page's binding (layout qj_activity_panorama), in the data-binding compiler's form. The page itself is
 * not in the first commit, so its layout names no views.
 */
public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  protected QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.qj_activity_panorama, root, attachToRoot);
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.qj_activity_panorama, null, false);
  }
}
