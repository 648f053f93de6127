/*
 * Data-binding base for the font-size layout: it holds final references to its six views with ids
 * and to the two @Bindable variables, a view model and a big-font flag. The setters are abstract
 * so that the implementation can mark what changed and schedule a rebind, while the getters only
 * return the stored value. The static inflate and bind factories hand this layout's id to
 * ViewDataBinding, so the data-binding mapper picks the concrete class.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;

/**
 * Binding of layout/qj_activity_font_setting.xml (the font-size page): its variables are the page's view model
 * (the back and confirm buttons call it) and whether the big font is on (which button is checked, which sample shows).
 */
public abstract class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setViewModel runs; while it is null, the implementation leaves the back and confirm
   * buttons without click listeners.
   */
  @Bindable
  protected QjFontSettingViewModel mViewModel;

  /**
   * Defaults to false, so until setCheckedBigFont runs, the first binding pass checks the
   * normal-size button.
   */
  @Bindable
  protected boolean mCheckedBigFont;

  /**
   * The implementation passes the views it located by id, in this parameter order, and zero
   * observable fields.
   */
  protected QjActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonSelectBig, RadioButton buttonSelectNormal, ImageView imageFontSize, ImageView ivBack,
      RadioGroup layoutButtonSelect, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectBig = buttonSelectBig;
    this.buttonSelectNormal = buttonSelectNormal;
    this.imageFontSize = imageFontSize;
    this.ivBack = ivBack;
    this.layoutButtonSelect = layoutButtonSelect;
    this.tvConfirm = tvConfirm;
  }

  /**
   * A call to setVariable with BR.viewModel reaches this same method.
   */
  public abstract void setViewModel(@Nullable QjFontSettingViewModel viewModel);

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCheckedBigFont(boolean checkedBigFont);

  /**
   * Returns the last value set without running pending bindings, so the views may not show it
   * until the next rebind.
   */
  public boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qj_activity_font_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component; the cast
   * in the next overload assumes that layout.
   */
  public static QjActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QjActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityFontSettingBinding)bind(component, view, R.layout.qj_activity_font_setting);
  }
}
