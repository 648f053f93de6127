package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;

/**
 * Binding of layout/qj_activity_font_setting.xml (the font-size page): its variables are the page's view model
 * (the back and confirm buttons call it) and whether the big font is on (which button is checked, which sample shows).
 */
public final class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final RadioButton buttonSelectBig;

  @Nullable
  private QjFontSettingViewModel mViewModel;

  private boolean mCheckedBigFont;

  private QjActivityFontSettingBinding(@NonNull LinearLayout rootView) {
    super((Object) null, rootView, 0);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvConfirm = rootView.findViewById(R.id.tv_confirm);
    this.imageFontSize = rootView.findViewById(R.id.image_font_size);
    this.layoutButtonSelect = rootView.findViewById(R.id.layout_button_select);
    this.buttonSelectNormal = rootView.findViewById(R.id.button_select_normal);
    this.buttonSelectBig = rootView.findViewById(R.id.button_select_big);
    ivBack.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.onPageFinish();
      }
    });
    tvConfirm.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.onConfirmClick();
      }
    });
    setCheckedBigFont(false);
  }

  public void setViewModel(@Nullable QjFontSettingViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  public void setCheckedBigFont(boolean checkedBigFont) {
    mCheckedBigFont = checkedBigFont;
    layoutButtonSelect.check(checkedBigFont ? R.id.button_select_big : R.id.button_select_normal);
    imageFontSize.setImageResource(checkedBigFont ? R.mipmap.qj_image_font_size_big : R.mipmap.qj_image_font_size_normal);
  }

  public boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFontSettingBinding bind(@NonNull View rootView) {
    return new QjActivityFontSettingBinding((LinearLayout) rootView);
  }
}
