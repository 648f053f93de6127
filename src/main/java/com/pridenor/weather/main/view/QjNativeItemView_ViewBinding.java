/*
 * Connects the five bound fields of QjNativeItemView to views found by id under source, and later
 * detaches them. The constructor keeps the target and fills each field through ViewFinder with the
 * class it expects. unbind clears the stored target first and then nulls the same five fields, so
 * the binding can be released only once.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNativeItemView_ViewBinding implements Unbinder {
  public QjNativeItemView target;

  @UiThread
  public QjNativeItemView_ViewBinding(QjNativeItemView target, View source) {
    this.target = target;

    // Passing the expected class with each id lets the found view be assigned straight to the
    // typed field.
    target.ivHomeMidDeploy = ViewFinder.findView(source, R.id.iv_home_mid_deploy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvHomeMidDeployTitle = ViewFinder.findView(source, R.id.tv_home_mid_deploy_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvHomeMidDeployHint = ViewFinder.findView(source, R.id.tv_home_mid_deploy_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rlHomeMidDeployHintLayout = ViewFinder.findView(source, R.id.rl_home_mid_deploy_hint_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.clHomeMidDeployRoot = ViewFinder.findView(source, R.id.cl_home_mid_deploy_root, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNativeItemView target = this.target;
    // A second unbind, or one without a bound target, stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

    this.target = null;

    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
