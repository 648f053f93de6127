/*
 * Holds typed references to the eleven views of the panorama pay layout, and creates them either
 * by inflating that layout or by binding a view tree that already exists. Every factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so the data binding runtime fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which take the component explicitly.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjLayoutPanoramaPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPanoramaLateShow;

  @NonNull
  public final TextView btnToAd;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ImageView ivRetain;

  @NonNull
  public final RelativeLayout parentPay;

  @NonNull
  public final RelativeLayout parentRetain;

  @NonNull
  public final RelativeLayout rlRetain;

  @NonNull
  public final TextView tvRetain1;

  @NonNull
  public final TextView tvRetain2;

  @NonNull
  public final ImageView tvRetainExit;

  @NonNull
  public final RelativeLayout vRoot;

  /**
   * Subclasses pass in the views they already looked up from the inflated tree, and because the
   * fields are final each reference stays fixed for the life of the binding. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  public QjLayoutPanoramaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPanoramaLateShow, TextView btnToAd, TextView btnToPay, ImageView ivRetain,
      RelativeLayout parentPay, RelativeLayout parentRetain, RelativeLayout rlRetain,
      TextView tvRetain1, TextView tvRetain2, ImageView tvRetainExit, RelativeLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPanoramaLateShow = bgPanoramaLateShow;
    this.btnToAd = btnToAd;
    this.btnToPay = btnToPay;
    this.ivRetain = ivRetain;
    this.parentPay = parentPay;
    this.parentRetain = parentRetain;
    this.rlRetain = rlRetain;
    this.tvRetain1 = tvRetain1;
    this.tvRetain2 = tvRetain2;
    this.tvRetainExit = tvRetainExit;
    this.vRoot = vRoot;
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding attached to
    // the new view tree; with attachToRoot false the root is not given the new view as a child.
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the tree is inflated on its own, so the caller has to
    // add getRoot() to a container itself.
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, null, false, component);
  }

  public static QjLayoutPanoramaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPanoramaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id, because the base
    // bind returns a plain ViewDataBinding.
    return (QjLayoutPanoramaPayBinding)bind(component, view, R.layout.qj_layout_panorama_pay);
  }
}
