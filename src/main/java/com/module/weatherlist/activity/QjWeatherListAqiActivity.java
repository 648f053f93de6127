/*
 * Shows an air-quality ranking screen: a header with the best and worst cities and their AQI, and
 * a list of cities below it. initView sets up the status bar and title, gets a QjRankModel,
 * requests the ranking, and then registers the observer, the RecyclerView and the toggle listener.
 * Each tap on the toggle flips isGood and calls resetData, which swaps the header images and
 * requests the ranking again in the other order. The observer rebuilds aqiRankData from each
 * result and hands it to QjRankAdapter. onResume requests remote config and initialises the ad SDK
 * on every resume.
 */
package com.module.weatherlist.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.weatherlist.adapter.QjRankAdapter;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjactivityWeatherListAirBinding;
import com.module.weatherlist.vm.QjRankModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.SettingsStore;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class QjWeatherListAqiActivity extends BaseBusinessActivity<QjactivityWeatherListAirBinding> {

    private QjRankModel model;
    private QjRankAdapter rankAdapter;
    /**
     * Set to true at start, so the first images and the first request use the good-air variant.
     */
    private boolean isGood = true;
    /**
     * One list is reused for every update: it is cleared and refilled on each emission rather than
     * replaced.
     */
    private List<CommItemBean> aqiRankData = new ArrayList<>();
    private FragmentActivity mContext;

    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // A throttled tap returns before isGood is flipped, so rapid double taps do not toggle
            // twice.
            if (ClickThrottle.isThrottled()) {
                return;
            }
            isGood = !isGood;
            resetData();
        });
    }

    private void initObserver() {
        // The activity is the lifecycle owner for this observer. A null emission is ignored and
        // leaves the previous content on screen.
        model.getAqiRankData().observe(this, weatherListEntity -> {
            if (weatherListEntity == null) {
                return;
            }
            binding.goodCityname.setText(weatherListEntity.getMinCity().getAreaName());
            Double aqi = weatherListEntity.getMinCity().getAvgAirQuality();
            // The text is the description plus a whole number; intValue truncates, so an average
            // of 87.6 shows 87. A null average leaves the earlier text in place.
            if (aqi != null) {
                binding.goodQuality.setText(WeatherUtils3.getAqiDescription(aqi) + " " + aqi.intValue());
            }
            binding.badCityname.setText(weatherListEntity.getMaxCity().getAreaName());
            aqi = weatherListEntity.getMaxCity().getAvgAirQuality();
            if (aqi != null) {
                binding.badQuality.setText(WeatherUtils3.getAqiDescription(aqi) + " " + aqi.intValue());
            }
            aqiRankData.clear();
            // The current city is added first and flagged true, so it always holds row 0. Every
            // entry from the city list follows, flagged false.
            aqiRankData.add(new QjAqiBean(weatherListEntity.getCurrentCity(), true));
            for (QjCityEntity cityEntity : weatherListEntity.getCityList()) {
                aqiRankData.add(new QjAqiBean(cityEntity, false));
            }
            rankAdapter.replace(aqiRankData);
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        binding.topClt.setBackgroundResource(isGood ? R.mipmap.qj_list_bg_top_air_good : R.mipmap.qj_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(isGood ? R.mipmap.qj_list_icon_rank_good : R.mipmap.qj_list_icon_rank_bad);
        // The request uses the city key stored in SettingsStore and one of two decoded order
        // strings, chosen by isGood.
        model.requestAqiRank(SettingsStore.getSharedInstance().getPrimaryKey(), isGood ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initView() {
        mContext = this;
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setup().setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        model = new ViewModelProvider(this).get(QjRankModel.class);
        // resetData and initObserver run before initRecyclerView. rankAdapter must therefore be
        // assigned before the first result reaches the observer, which uses it.
        resetData();
        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, not only the first. The config callbacks ignore both
        // outcomes; only an ad SDK init failure is passed on to CallbackHelper.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int error) {

            }
        });

        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int error, String msg) {
                CallbackHelper.notifyFailed(this, error, msg);
            }
        });
    }
}
