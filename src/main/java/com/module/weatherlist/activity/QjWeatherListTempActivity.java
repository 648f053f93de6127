/*
 * Shows a temperature ranking screen: the hottest and coldest cities in a header and a ranked city
 * list below it. isHigh, which the launching intent can set, picks between the high and the low
 * ranking. resetData applies that choice to the title, the header images and the QjRankModel
 * request, and the rank toggle flips isHigh and calls resetData again. The observer on the model's
 * temperature data fills the header and rebuilds tempRankData for QjRankAdapter, passing isHigh
 * into each row. onResume requests remote config and initialises the ad SDK each time the screen
 * resumes.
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
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjActivityWeatherListTempBinding;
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

public class QjWeatherListTempActivity extends BaseBusinessActivity<QjActivityWeatherListTempBinding> {

    private QjRankModel model;
    /**
     * Set to false (the low ranking) unless the launching intent carries the boolean extra read in
     * initView.
     */
    private boolean isHigh;
    private QjRankAdapter rankAdapter;
    /**
     * One list is reused for every update: it is cleared and refilled on each emission rather than
     * replaced.
     */
    private List<CommItemBean> tempRankData = new ArrayList<>();
    private FragmentActivity mContext;

    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // A throttled tap returns before isHigh is flipped, so rapid double taps do not toggle
            // twice.
            if (ClickThrottle.isThrottled()) {
                return;
            }
            isHigh = !isHigh;
            resetData();
        });
    }

    private void initObserver() {
        model.getTempRankData().observe(this, weatherListEntity -> {
            if (weatherListEntity == null) {
                return;
            }
            // Each header side is filled only when its city entity is non-null. If one is missing,
            // that side keeps its previous text.
            QjCityEntity highCityEntity = weatherListEntity.getMaxCity();
            if (highCityEntity != null) {
                binding.highCityname.setText(highCityEntity.getAreaName());
                // The maximum temperature is joined with a decoded suffix string. The low side
                // below uses the minimum temperature the same way.
                binding.highTemp.setText(highCityEntity.getMaxTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjCityEntity lowCityEntity = weatherListEntity.getMinCity();
            if (lowCityEntity != null) {
                binding.lowCityname.setText(lowCityEntity.getAreaName());
                binding.lowTemp.setText(lowCityEntity.getMinTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tempRankData.clear();
            // isHigh is read when the result arrives, not when it was requested, so every row
            // takes the current toggle state. The current city is row 0, flagged true; the listed
            // cities follow, flagged false.
            tempRankData.add(new QjTempBean(weatherListEntity.getCurrentCity(), isHigh, true));
            for (QjCityEntity cityEntity : weatherListEntity.getCityList()) {
                tempRankData.add(new QjTempBean(cityEntity, isHigh, false));
            }
            rankAdapter.replace(tempRankData);
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        // The title is set here and not in initView, so it follows each toggle.
        binding.commonTitleLayout.setTitle(isHigh ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.topClt.setBackgroundResource(isHigh ? R.mipmap.qj_list_bg_top_temp_high : R.mipmap.qj_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(isHigh ? R.mipmap.qj_list_icon_rank_high : R.mipmap.qj_list_icon_rank_low);
        // The order code is 1 when isHigh and 2 otherwise, sent with the city key stored in
        // SettingsStore.
        model.requestTempRank(SettingsStore.getSharedInstance().getPrimaryKey(), isHigh ? 1 : 2);
    }

    @Override
    public void initView() {
        mContext = this;
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setup().setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level);
        model = new ViewModelProvider(this).get(QjRankModel.class);
        // The extra is read only when the intent has an extras bundle; otherwise isHigh stays
        // false. It has to be read before resetData, so that the first title, images and request
        // use it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isHigh = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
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
