/*
 * Hosts a settings tab fragment in a screen whose background follows the current weather. onCreate
 * adds the fragment once. initView styles the status bar and title and paints the root with the
 * color from getBackgroundResource.
 */
package com.component.modifycity.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.modifycity.databinding.QjActivitySettingBinding;
import com.component.modifycity.widget.QjSettingTabFragment;

import unnamed.ContextResourcesKt;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.WeatherInfo;
import unnamed.WeatherManager;
import unnamed.AirQualityUtils;

@Route(path = "/setting/main")
public class QjSettingActivity extends BaseBusinessActivity<QjActivitySettingBinding> {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // so replacing it again would build a second instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, QjSettingTabFragment.Companion.newInstance(false))
          .commitNow();
    }
  }

  /**
   * Returns a color value, not a resource id. When weather data exists, the color comes from the
   * current sky condition and whether it is night; otherwise it is the fixed color_2c8fff.
   */
  public int getBackgroundResource() {
    WeatherInfo data = WeatherManager.Companion.getInstance().getWeatherInfo();
    if (data != null) {
      return AirQualityUtils.getWeatherColor(this, data.getSkycon(), data.isNight());
    }
    return ContextResourcesKt.getColorById(this, R.color.color_2c8fff);
  }

  @Override
  public void initView() {

    StatusBarUtils6.applyStatusBarDarkMode(this, true, true);

    StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);

    binding.commonTitleLayout.setStyle(CommonTitleLayout.TitleStyle.DEFAULT).
        setBackgroundColorRes(R.color.app_theme_transparent).
        setTitleColorRes(R.color.app_theme_text_first_level).
        setTitle("");

    // The root takes the weather color, and the transparent title bar and status bar let it show
    // through.
    binding.getRoot().setBackgroundColor(getBackgroundResource());
  }
}
