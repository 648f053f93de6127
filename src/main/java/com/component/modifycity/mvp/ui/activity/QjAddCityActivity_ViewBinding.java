/*
 * Connects the views of the add-city activity's layout to the activity's fields and wires one
 * click handler, then undoes both on unbind. The constructor looks up each view under a source
 * root and writes it straight into a target field. The activity should therefore not read those
 * fields before a binding exists or after unbind. The clear view is also kept here, because unbind
 * needs it to detach its listener after the target's own field is cleared. A binding can be
 * unbound only once.
 */
package com.component.modifycity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAddCityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means this binding has already
   * been released.
   */
  private QjAddCityActivity target;

  /**
   * Same view as target.searchCityClear, held separately so unbind can still remove its click
   * listener after that field is nulled.
   */
  private View clearView;

  @UiThread
  public QjAddCityActivity_ViewBinding(QjAddCityActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QjAddCityActivity_ViewBinding(final QjAddCityActivity target, View source) {
    this.target = target;

    target.fragmentContainer = ViewFinder.findTypedView(source, R.id.fragment_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.backIv = ViewFinder.findTypedView(source, R.id.add_city_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.placeholderLlyt = ViewFinder.findTypedView(source, R.id.weather_placeholder_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // Looked up as a plain View first, because the click listener goes on the view itself while
    // the field needs it cast to RelativeLayout.
    View view = ViewFinder.findView(source, R.id.rl_search_city_clear, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.searchCityClear = ViewFinder.castView(view, R.id.rl_search_city_clear, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    clearView = view;
    // Every click on the clear area is forwarded to target.onViewClicked with the clicked view.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearchCitySearchIcon = ViewFinder.findTypedView(source, R.id.iv_search_city_search_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.etSearchCityContent = ViewFinder.findTypedView(source, R.id.et_search_city_content, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    target.searchResultRecycle = ViewFinder.findTypedView(source, R.id.search_city_result_recycle, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.searchCityResult = ViewFinder.findTypedView(source, R.id.rl_search_city_result, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.rlSearchCityResultLayout = ViewFinder.findTypedView(source, R.id.rl_search_city_result_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.noSearchCityHint = ViewFinder.findTypedView(source, R.id.ll_no_search_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mAdContainer = ViewFinder.findTypedView(source, R.id.frame_ad_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.jkStatusView = ViewFinder.findTypedView(source, R.id.add_city_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityActivity target = this.target;
    // A second unbind finds target already null and throws, rather than quietly clearing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.fragmentContainer = null;
    target.backIv = null;
    target.placeholderLlyt = null;
    target.searchCityClear = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.searchCityResult = null;
    target.rlSearchCityResultLayout = null;
    target.noSearchCityHint = null;
    target.mAdContainer = null;
    target.jkStatusView = null;

    // Removing the listener releases the anonymous handler, which holds a reference to the
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
