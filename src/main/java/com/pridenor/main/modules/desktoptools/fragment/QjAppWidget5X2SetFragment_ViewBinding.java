/*
 * Binds the views of QjAppWidget5X2SetFragment for ButterKnife. The constructor looks up each view
 * in the inflated layout, assigns it to the fragment's fields, and routes clicks on the two deal
 * rows and the add-widget text to onViewClicked. The three clickable views are also kept here so
 * that unbind can detach their listeners. unbind then clears every field the constructor set and
 * drops the fragment reference, so it works only once per binding.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget5X2SetFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  public QjAppWidget5X2SetFragment target;

  /**
   * Kept, like the next two fields, only so that unbind can remove the click listener.
   */
  public View dealOneView;

  public View dealTwoView;

  public View addWidgetView;

  @UiThread
  public QjAppWidget5X2SetFragment_ViewBinding(final QjAppWidget5X2SetFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, cast into the fragment's
    // field, stored here, and then given a listener.
    View view;
    target.ivShili01 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivShili02 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.effectRl = ViewFinder.findRequiredViewAsType(source, R.id.effect_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.currentProgress = ViewFinder.findRequiredViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    target.contentLl = ViewFinder.findRequiredViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealOne = ViewFinder.castView(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    dealOneView = view;
    // All three listeners forward to the same onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealTwo = ViewFinder.castView(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    dealTwoView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch is looked up by the layout id plugInSwitch and stored in futureSwitch.
    target.futureSwitch = ViewFinder.findRequiredViewAsType(source, R.id.plugInSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.addWidgetTv = ViewFinder.castView(view, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    addWidgetView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget5X2SetFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fragment's view fields lets the views be garbage collected once nothing else
    // holds them, even while the fragment lives on.
    target.ivShili01 = null;
    target.ivShili02 = null;
    target.effectRl = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // The listeners are removed from the stored views because each one holds the fragment through
    // target.
    dealOneView.setOnClickListener(null);
    dealOneView = null;
    dealTwoView.setOnClickListener(null);
    dealTwoView = null;
    addWidgetView.setOnClickListener(null);
    addWidgetView = null;
  }
}
