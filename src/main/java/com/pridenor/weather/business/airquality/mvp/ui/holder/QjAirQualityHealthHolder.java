/*
 * Binds the health-advice card of the air-quality detail list. bindData hands the bean's advice
 * list to showHealth, which writes each advice's brief into one of four text views chosen by its
 * type and keeps the list. Taps on the four advice rows look up the matching advice in that kept
 * list, open a dialog and report a statistics event. A full bind (no payloads) or a HEALTH refresh
 * payload redraws the advice. The text-chain ad hook runs on the holder's first bind and whenever
 * the bean's refresh flag is set, and that flag is then cleared.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.DialogHelper;
import unnamed.ListUtil;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjAirQualityHealthHolder extends CommItemHolder<QjAirQualityHealthBean> {

    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * Set to true in the constructor so each new holder calls loadTextChainAd on its first bind;
     * cleared after that call.
     */
    private boolean isFirstLoad;
    /**
     * Last non-empty advice list passed to showHealth; showHealthyDialog searches it, so taps
     * before any successful showHealth open nothing.
     */
    private List<QjHealthAdviceBean> mHealthAdviceBeanList;

    public QjAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
    }

    /**
     * A null or empty list hides the section and keeps the previously stored list. Otherwise the
     * section is visible only when haveQualityValue is true, but the text views are filled in
     * either case.
     */
    private void showHealth(List<QjHealthAdviceBean> healthAdviceBeanList, boolean haveQualityValue) {
        if (ListUtil.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        if (haveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        mHealthAdviceBeanList = healthAdviceBeanList;
        // An advice whose type matches none of the four decoded keys is ignored; if two share a
        // type, the later one's brief overwrites the earlier.
        for (QjHealthAdviceBean adviceBean : mHealthAdviceBeanList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvKongtiao.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvChenglian.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvGuomin.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvKongqi.setText(adviceBean.getBrief());
            }
        }
    }

    /**
     * Opens the dialog for the first advice whose type equals the given key. An empty key, no
     * stored list or no match returns without showing anything.
     */
    private void showHealthyDialog(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (ListUtil.isEmpty(mHealthAdviceBeanList)) {
            return;
        }
        QjHealthAdviceBean adviceBean = null;
        for (QjHealthAdviceBean healthAdviceBean : mHealthAdviceBeanList) {
            if (type.equals(healthAdviceBean.getType())) {
                adviceBean = healthAdviceBean;
                break;
            }
        }
        if (adviceBean == null) {
            return;
        }
        DialogHelper.showAirQualityDialog(mContext, adviceBean);
    }

    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so one burst of taps opens one dialog and sends one
        // event.
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        // Each row passes its own decoded type key to the dialog lookup and its own pair of labels
        // to the click statistic.
        if (viewId == R.id.ll_healthy0) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy1) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy2) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy3) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindData(QjAirQualityHealthBean entity, List<Object> payloads) {
        if (entity == null) {
            return;
        }

        Logger2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each payload is cast to RefreshType, so a payload of any other class would throw
        // ClassCastException. Only a HEALTH payload redraws; a null or empty payload list means a
        // full bind.
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.RefreshType type = (QjWeatherDetailTypeAdapter.RefreshType) payloads.get(i);
                if (type != null && type == QjWeatherDetailTypeAdapter.RefreshType.HEALTH) {
                    showHealth(entity.healthAdviceBeanList, entity.mHaveQualityValue);
                    break;
                }
            }
        } else {
            showHealth(entity.healthAdviceBeanList, entity.mHaveQualityValue);
        }

        // Gating keeps rebinds during scrolling from reloading the ad; clearing entity.refresh
        // also makes later binds of the same bean skip it.
        if (isFirstLoad || entity.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            entity.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
