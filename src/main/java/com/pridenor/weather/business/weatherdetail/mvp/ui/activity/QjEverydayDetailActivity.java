/*
 * Shows one day's weather detail by hosting a fifteen-day detail fragment. `launch` packs four
 * strings into the intent under the KEY constants, and `addFifteenDaysFragment` reads them back
 * under the same keys to build the fragment inside `frame_content`. Resume and pause report the
 * page's start and end to statistics, and a back press is forwarded to the hosted fragment.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBinding;

import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

/**
 * description ：今日天气详情页
 */
public class QjEverydayDetailActivity extends BaseBusinessActivity<QjActivityEverydayDetailBinding> {

    /**
     * 综合信息实体类key值
     */
    public static final String KEY_TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The extras are written in `launch` and read in `addFifteenDaysFragment` through these same
     * constants, so both sides must keep using these fields.
     */
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CITYNAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DATE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 十五天fragment
     */
    private QjWeather15DetailFragment fragment;

    /**
     * 跳转方法
     */
    public static void launch(@NonNull Context context, String temperature, @NonNull String areaCode, String cityName, @NonNull String date) {
        // A null context starts nothing; the other values are stored as given, including null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjEverydayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEMPERATURE, temperature);
        bundle.putString(KEY_AREACODE, areaCode);
        bundle.putString(KEY_CITYNAME, cityName);
        bundle.putString(KEY_DATE, date);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBar(this);
        addFifteenDaysFragment();
    }

    private void addFifteenDaysFragment() {
        try {
            String cityName = getIntent().getStringExtra(KEY_CITYNAME);
            String areaCode = getIntent().getStringExtra(KEY_AREACODE);
            String temperatureStr = getIntent().getStringExtra(KEY_TEMPERATURE);
            String dateStr = getIntent().getStringExtra(KEY_DATE);
            // The fragment is kept in a field so that `onBackPressed` can notify it later.
            fragment = QjWeather15DetailFragment.getInstance(temperatureStr, areaCode, cityName, dateStr);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_content, fragment);
            // On API 24 and above the add is committed synchronously, so the fragment is attached
            // before `initView` returns; older versions only use the asynchronous commit. Both
            // forms allow state loss, so committing after state has been saved does not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure while reading extras or adding the fragment is printed and swallowed,
            // which leaves the content frame empty.
            e.printStackTrace();
        }
    }

    /**
     * Not calling super means the fragment manager's state is never written to `outState`, so no
     * fragment is restored from a saved bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // This pairs with `onViewPageEnd` in `onPause`, so each visible period of the page is
        // reported once.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

    }

    @Override
    public void onBackPressed() {
        // Super runs first, so the fragment is notified after the activity has already handled the
        // back press.
        super.onBackPressed();
        if (fragment != null) {
            fragment.onBackDownFromActivity();
        }
    }
}
