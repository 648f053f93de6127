package com.module.panorama.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The panorama page's binding (layout qj_activity_panorama), in the data-binding compiler's form. The page itself is
 * not in the first commit, so its layout names no views.
 */
public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  protected QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
