/*
 * Binds the layout qj_fragment_angling_site, a ConstraintLayout root with a single required child:
 * a QjAnglingSiteDataItem with id anglingSite. inflate creates the layout and delegates to bind,
 * which finds that child and either returns a binding holding the root and the child or throws
 * with the child's resource name.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;

import unnamed.StringDecoder;

public final class QjFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjAnglingSiteDataItem anglingSite;

  private QjFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below. A true value with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.qj_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is a missing anglingSite view. A root that
    // is not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = R.id.anglingSite;
      QjAnglingSiteDataItem anglingSite = ViewBindings.findChildViewById(rootView, id);
      if (anglingSite == null) {
        break missingId;
      }

      return new QjFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
