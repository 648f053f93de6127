/*
 * Wires a QjAirQualityHealthHolder to its layout in ButterKnife's generated-binding pattern. The
 * constructor looks up the seven views into the holder's public fields. It also attaches click
 * listeners to the four advice rows, each forwarding to the holder's onViewClicked. unbind
 * reverses this: it nulls the holder fields, removes the row listeners and drops its own
 * references, and it may run only once per binding.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks this binding as already released.
   */
  public QjAirQualityHealthHolder target;

  /**
   * The row views are stored here rather than on the holder so unbind can later remove their
   * listeners.
   */
  public View viewHealthy0;

  public View viewHealthy1;

  public View viewHealthy2;

  public View viewHealthy3;

  @UiThread
  public QjAirQualityHealthHolder_ViewBinding(final QjAirQualityHealthHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes the view id, a decoded description string and the expected class, so the
    // field receives a view already cast to that type.
    target.tvKongtiao = ViewFinder.findViewAsType(source, R.id.tv_kongtiao, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvChenglian = ViewFinder.findViewAsType(source, R.id.tv_chenglian, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvKongqi = ViewFinder.findViewAsType(source, R.id.tv_kongqi, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGuomin = ViewFinder.findViewAsType(source, R.id.tv_guomin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llHealth = ViewFinder.findViewAsType(source, R.id.ll_health, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.flTextlineAd = ViewFinder.findViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The rows are used only for clicks, so a plain View lookup is enough.
    view = ViewFinder.findView(source, R.id.ll_healthy0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    viewHealthy0 = view;
    // All four listeners route to the same onViewClicked, which tells the rows apart by view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_healthy1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    viewHealthy1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_healthy2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    viewHealthy2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_healthy3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    viewHealthy3 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityHealthHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // the holder, and the views would otherwise keep it reachable.
    viewHealthy0.setOnClickListener(null);
    viewHealthy0 = null;
    viewHealthy1.setOnClickListener(null);
    viewHealthy1 = null;
    viewHealthy2.setOnClickListener(null);
    viewHealthy2 = null;
    viewHealthy3.setOnClickListener(null);
    viewHealthy3 = null;
  }
}
