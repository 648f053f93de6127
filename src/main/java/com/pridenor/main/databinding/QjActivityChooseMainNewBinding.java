/*
 * Gives typed access to the qj_activity_choose_main_new layout. Either inflate method builds the
 * view tree and passes its root to bind, which looks up the cancel text, list, toolbar and title
 * once and keeps them in final fields. If any view is absent, bind throws instead of returning, so
 * a binding it returns has every field set.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

public final class QjActivityChooseMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView lv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private QjActivityChooseMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ListView lv, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lv = lv;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityChooseMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityChooseMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The root is added to the parent afterwards only when the caller asks, which means bind
    // always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.qj_activity_choose_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityChooseMainNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. id keeps the
    // last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QjActivityChooseMainNewBinding((LinearLayout) rootView, btnCancel, lv, toolBar,
          tvTitle);
    }
    // Example: if btn_cancel and lv are found but tool_bar is not, id still holds R.id.tool_bar,
    // so the message ends with that resource name and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
