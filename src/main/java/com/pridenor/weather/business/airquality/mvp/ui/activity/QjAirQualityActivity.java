/*
 * Shows the air-quality detail screen. launch() starts it with a plain explicit intent. initView
 * returns the activity layout id. initData places a QjAirQualityFragment directly into the
 * window's content container, so the screen's content comes from that fragment.
 */
package com.pridenor.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.pridenor.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import unnamed.AppComponent;
import unnamed.StatusBarHelper;
import unnamed.ViewBinder;

/**
 * @desc ： 空气质量详情
 */
@Route(path = "/app/AirQualityActivity")
public class QjAirQualityActivity extends BaseSettingActivity {

    /**
     * 空气详情
     */
    private void addAirFragment() {
        try {
            QjAirQualityFragment airFragment = new QjAirQualityFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // android.R.id.content is the window's content root, so the fragment is placed on top
            // of whatever layout initView supplied rather than inside it.
            fragmentTransaction.add(android.R.id.content, airFragment);
            // From API 24 (N) the add runs synchronously; below that it is queued for later. Both
            // variants allow state loss, so committing after the activity has saved its state does
            // not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure while adding is printed and swallowed, which leaves the activity open
            // with no fragment content.
            e.printStackTrace();
        }
    }

    public static void launch(@NonNull Context context) {
        // A null context returns without starting anything, even though the parameter is marked
        // @NonNull.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, QjAirQualityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addAirFragment();
    }

    @Override
    public void setStatusBar() {
        StatusBarHelper.apply(this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {return ViewBinder.createBindingView(this, savedInstanceState);}

}
