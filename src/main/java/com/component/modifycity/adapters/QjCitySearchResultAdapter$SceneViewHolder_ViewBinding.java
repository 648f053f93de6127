/*
 * Wires a scenic-spot result row to its holder. The constructor finds four views in the row view
 * through ViewFinder.findRequiredViewAsType and stores them in the holder's public fields: the
 * name and location text views, the clickable root and the tag container. The holder's setData
 * uses all four, and unbind sets them back to null.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$SceneViewHolder_ViewBinding(
      QjCitySearchResultAdapter.SceneViewHolder target, View source) {
    this.target = target;

    target.sceneName = ViewFinder.findRequiredViewAsType(source, R.id.tv_scene_name, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.scenicLocation = ViewFinder.findRequiredViewAsType(source, R.id.tv_scenic_location, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.searchResultSceneRoot = ViewFinder.findRequiredViewAsType(source, R.id.ll_search_result_scene_root, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // The tag container is fetched as a LinearLayout to match the holder field; setData adds tag
    // views to it each time a row is bound.
    target.scenicTagsLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_scenic_tags_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.SceneViewHolder target = this.target;
    // Unbinding twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
