/*
 * Typed view binding for the base_top_popup_window layout. It inflates or wraps a view tree, looks
 * up the single flow-layout child by id, and keeps it alongside the FrameLayout root. Both inflate
 * overloads end in bind, which is where the lookup happens and where a missing child becomes an
 * exception.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.flow.CommonFlowLayout;

import unnamed.StringDecoder;

public final class BaseTopPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonFlowLayout custom;

  private BaseTopPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull CommonFlowLayout custom) {
    this.rootView = rootView;
    this.custom = custom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the call returns the layout's own root
    // rather than the parent, and bind gets the right view. The root is then added by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_top_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.custom;
      CommonFlowLayout custom = (CommonFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout raises
      // ClassCastException.
      return new BaseTopPopupWindowBinding((FrameLayout) rootView, custom);
    }
    // The missing child's resource name is added to a decoded message prefix and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
            .concat(missingId));
  }
}
