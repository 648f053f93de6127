/*
 * Binds the monitoring-site card of the air-quality detail list. showPosition copies the bean's
 * site list, coordinates and flags into holder state and fills a non-scrolling RecyclerView
 * through QjAqiPositionAdapter, which shares the mList instance. The same mList feeds the map:
 * onMapReplace embeds or refreshes a QjAqiMapFragment in the host fragment's child manager, and
 * the zoom button opens QjAqiMapActivity with it. The expand control refills mList from either the
 * full site list or the saved default copy and toggles its label and icon. onMapReplace and the
 * clicks rely on state that only showPosition sets, so a bind with a non-empty list must come
 * first.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.airquality.adapter.QjAqiPositionAdapter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ClickGuard;
import unnamed.ListUtil;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * 空气质量定位ViewHolder
 */
public class QjAirQualityPositionHolder extends CommItemHolder<QjAirQualityPositionBean> {

    @BindView(R.id.root_view)
    public FrameLayout rootView;
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;
    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;

    /**
     * Full site list of the last shown bean; the expand branch of onViewClicked refills mList from
     * it.
     */
    public List<QjAqiPositionBean> mAqiPositionBeanList;
    /**
     * True means the next expand-control tap loads the full list; showPosition resets it to true
     * on every redraw.
     */
    private boolean isExpanding = true;
    private boolean mIsSameArea;
    private boolean mHaveQualityValue;
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    /**
     * This one list object is shared with the adapter and passed to the map fragment and activity,
     * so it is changed in place with clear and addAll, followed by notifyDataSetChanged, and never
     * reassigned.
     */
    private final ArrayList<QjAqiPositionBean> mList;
    private final QjAqiPositionAdapter mAqiPositionAdapter;
    /**
     * Copy of the default rows that collapsing restores.
     */
    private final List<QjAqiPositionBean> tempList = new ArrayList<>();

    public QjAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        // The adapter must exist before initRecyclerview, which attaches it to the RecyclerView.
        mAqiPositionAdapter = new QjAqiPositionAdapter(mList);
        initRecyclerview(fragment);
    }

    /**
     * The argument selects which look to apply. True sets the home_15day_list_expanding text with
     * the tuck-up icon; false sets the air_quality_city_list_collapse text with the expand icon.
     * Each branch also sends its own siteClick event.
     */
    private void changeState(boolean isExpanding) {
        if (isExpanding) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initRecyclerview(Fragment fragment) {
        // Both scroll directions are disabled, so the list does not scroll on its own and the
        // surrounding list handles scroll gestures.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(linearLayoutManager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    /**
     * 刷新地图
     */
    private void replaceFragment(String aqiCityLatitude, String aqiCityLongitude) {
        // The child fragment manager is used only while the host fragment is added and not
        // detached; otherwise the refresh is skipped.
        if (mFragment != null && !mFragment.isDetached() && mFragment.isAdded()) {
            try {
                FragmentManager childFragmentManager = mFragment.getChildFragmentManager();
                Fragment mapFragment = childFragmentManager.findFragmentById(R.id.fl_map_view_layout);
                // An existing map fragment is reused and given the new data, so repeated refreshes
                // need no new transaction.
                if (mapFragment instanceof QjAqiMapFragment) {
                    ((QjAqiMapFragment) mapFragment).refreshData(mList, aqiCityLatitude, aqiCityLongitude);
                    return;
                }
                QjAqiMapFragment fragment = QjAqiMapFragment.newInstance(mList, aqiCityLatitude, aqiCityLongitude);
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.fl_map_view_layout, fragment);
                // On API 24 and later the replace commits synchronously; older versions queue it.
                // Both variants allow state loss, so committing after the host has saved its state
                // does not throw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showPosition(QjAirQualityPositionBean entity) {
        // A null or empty list only hides the section and leaves all earlier holder state
        // untouched, so clicks and onMapReplace keep using the previous data.
        if (entity.mAqiPositionBeanList == null || entity.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }
        mIsSameArea = entity.isSameArea;
        mAqiPositionBeanList = entity.mAqiPositionBeanList;
        mHaveQualityValue = entity.mHaveQualityValue;
        aqiCityLatitude = entity.aqiCityLatitude;
        aqiCityLongitude = entity.aqiCityLongitude;
        isExpanding = true;

        if (!ListUtil.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            // The expand control is hidden on each redraw, and the list starts in its default
            // rows.
            mFlExpandLayout.setVisibility(View.GONE);
            tempList.addAll(mAqiPositionBeanList);
            //先添加默认数据数据
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();

            // Once the list is non-empty, visibility depends only on mHaveQualityValue; the rows
            // are filled even when the section is hidden.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * 地图切换，重新刷新地图
     */
    public void onMapReplace() {
        // Without a quality value the section is hidden, so no map is built or refreshed.
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    @Override
    public void bindData(QjAirQualityPositionBean entity, List<Object> payloads) {
        if (entity == null) {
            return;
        }
        Logger2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only a POSITION payload redraws the rows; the margin and statistics calls below run on
        // every bind regardless.
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.RefreshType type = (QjWeatherDetailTypeAdapter.RefreshType) payloads.get(i);
                if (type != null && type == QjWeatherDetailTypeAdapter.RefreshType.POSITION) {
                    showPosition(entity);
                    break;
                }
            }
        } else {
            showPosition(entity);
        }

        setTabBottomMargin(rootView);
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_aqi_map_fangda) {//空气质量放大
            // The activity receives whatever mList currently holds, so it reflects the current
            // expand state.
            QjAqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // Cleared and refilled in place because the adapter holds this same list. Each branch
            // flips isExpanding, so taps alternate between the full list and the default copy.
            mList.clear();
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.addAll(tempList);
                // Only the collapse branch posts an EventBus event, whose payload is a decoded
                // string.
                EventBus.getDefault().post(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }
}
