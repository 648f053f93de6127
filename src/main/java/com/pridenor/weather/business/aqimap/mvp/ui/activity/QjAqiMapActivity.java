/*
 * Shows an air-quality map screen by hosting a map fragment. launch() packs a list of positions
 * and a latitude/longitude pair into Intent extras. initData() reads them back into fields and
 * passes them to a new QjAqiMapFragment through replaceFragment(). Pull-to-refresh stays off until
 * startRefresh() turns it on and starts it. onRefresh() then closes it and turns it off again
 * after 200 ms. The back icon closes the screen, and resume and pause report page start and end to
 * statistics.
 */
package com.pridenor.weather.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.component.statistic.base.QjStatistic;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.pridenor.weather.databinding.QjTsActivityAqiMapBinding;

import java.util.ArrayList;

import unnamed.AqiMapComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.AqiMapView;
import unnamed.StringDecoder;
import unnamed.LoadMoreListener;
import unnamed.Logger2;
import unnamed.AppComponent;
import unnamed.StatusBarUtils6;

public class QjAqiMapActivity extends BaseBusinessPresenterActivity<QjAqiMapPresenter> implements AqiMapView, LoadMoreListener {

    private QjTsActivityAqiMapBinding mBinding;
    /**
     * The three extra keys are shared by launch() and initData(); each extra is written and read
     * with the same constant, otherwise the read returns null.
     */
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Filled from the launching Intent in initData() and handed unchanged to the fragment; a
     * missing extra stays null.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;

    public static void launch(@NonNull Context context, ArrayList<QjAqiPositionBean> aqiPositionBeans, String latitude, String longitude) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAqiMapActivity.class);
        intent.putExtra(aqiCityLatitudeKey, latitude);
        intent.putExtra(aqiCityLongitudeKey, longitude);
        intent.putExtra(aqiPositionBeansKey, aqiPositionBeans);
        context.startActivity(intent);
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in mBinding because initData(), startRefresh() and onRefresh() all
        // reach the views through it.
        mBinding = QjTsActivityAqiMapBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils6.setStatusBar(this, true, false);
        mBinding.refreshHeader.setTitleColor(R.color.app_theme_text_color_40);
        Intent intent = getIntent();
        mAqiPositionBeans = intent.getParcelableArrayListExtra(aqiPositionBeansKey);
        aqiCityLatitude = intent.getStringExtra(aqiCityLatitudeKey);
        aqiCityLongitude = intent.getStringExtra(aqiCityLongitudeKey);
        // Refresh starts disabled so the user cannot pull it; only startRefresh() enables it. The
        // listener is still registered here so onRefresh() runs once it is enabled.
        mBinding.fragmentRefreshlayout.setEnableRefresh(false);
        mBinding.fragmentRefreshlayout.setOnRefreshListener(this);
        // Runs last because newInstance() needs the three fields read just above.
        replaceFragment();
    }

    private void replaceFragment() {
        QjAqiMapFragment aqiMapFragment = QjAqiMapFragment.newInstance(mAqiPositionBeans, aqiCityLatitude, aqiCityLongitude);
        FragmentManager fragment = getSupportFragmentManager();
        FragmentTransaction transaction = fragment.beginTransaction();
        transaction.replace(R.id.fl_aqi_map_container, aqiMapFragment);
        // From API 24 the commit runs at once, so the fragment is attached before initData()
        // returns; older versions queue it. Both variants allow state loss instead of throwing if
        // state was already saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            transaction.commitNowAllowingStateLoss();
        else
            transaction.commitAllowingStateLoss();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its view and injects into this
        // activity.
        AqiMapComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public void launchActivity(Intent intent) {}

    /**
     * killMyself is the only view callback with an effect: it closes the screen, while the
     * loading, launch and message callbacks do nothing.
     */
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {}


    /**
     * The click is delivered by QjAqiMapActivity_ViewBinding, which ButterKnife.bind() in onCreate
     * sets up.
     */
    @OnClick({R.id.iv_aqi_map_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aqi_map_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onViewPageEnd in onPause so each visible stretch of the page is reported.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * autoRefresh() plays the refresh animation and calls onRefresh() on the listener set in
     * initData().
     */
    public void startRefresh() {
        mBinding.fragmentRefreshlayout.setEnableRefresh(true);
        mBinding.fragmentRefreshlayout.autoRefresh();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The Handler posts to the looper of the calling thread. After 200 ms it finishes the
        // refresh as successful and disables refresh again, back to the state initData() set.
        new Handler().postDelayed(() -> {
            if (mBinding.fragmentRefreshlayout != null) {
                mBinding.fragmentRefreshlayout.finishRefresh(true);
                mBinding.fragmentRefreshlayout.setEnableRefresh(false);
            }
        }, 200);
    }
}
