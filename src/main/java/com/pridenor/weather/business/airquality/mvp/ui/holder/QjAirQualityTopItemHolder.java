/*
 * Shows a QjAirQualityRealTimeBean in the top air-quality card. bindData takes the realtime bean
 * and writes the AQI number, progress value, grade text and release time. It then either fills six
 * pollutant slots through setSixContent or switches to the no-data views. Clicks reach
 * onViewClicked, which drops rapid repeats, opens a styled web view for the question view, or
 * calls gotoH5 with a slot index. The value0 to value5 fields are shared state: setSixContent
 * writes them and onViewClicked reads them to decide whether a slot reacts. They stay 0 until a
 * bind with a positive AQI.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppPaths;
import unnamed.ClickGuard;
import unnamed.Logger2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class QjAirQualityTopItemHolder extends CommItemHolder<QjAirQualityRealTimeBean> {
  @BindView(R.id.air_propose)
  public TextView airPropose;

  @BindView(R.id.tv_fabu_time)
  public TextView tvFabuTime;

  @BindView(R.id.tv_aqi_number)
  public QjFontTextView tvAqiNumber;

  @BindView(R.id.view_air_air_quality_progress)
  public QjNewAirQualityProgressView mAirQualityProgressView;

  @BindView(R.id.tv_kongqi_grade)
  public TextView tvKongqiGrade;

  @BindView(R.id.tv_value0)
  public TextView tvValue0;

  @BindView(R.id.tv_value1)
  public TextView tvValue1;

  @BindView(R.id.tv_value2)
  public TextView tvValue2;

  @BindView(R.id.tv_value3)
  public TextView tvValue3;

  @BindView(R.id.tv_value4)
  public TextView tvValue4;

  @BindView(R.id.tv_value5)
  public TextView tvValue5;

  @BindView(R.id.view_bottom_value0)
  public QjRadiusTextView viewBottomValue0;

  @BindView(R.id.view_bottom_value1)
  public QjRadiusTextView viewBottomValue1;

  @BindView(R.id.view_bottom_value2)
  public QjRadiusTextView viewBottomValue2;

  @BindView(R.id.view_bottom_value3)
  public QjRadiusTextView viewBottomValue3;

  @BindView(R.id.view_bottom_value4)
  public QjRadiusTextView viewBottomValue4;

  @BindView(R.id.view_bottom_value5)
  public QjRadiusTextView viewBottomValue5;

  @BindView(R.id.aqi_question)
  public TextView mAqiQuestion;

  @BindView(R.id.ll_aqi_detail)
  public ConstraintLayout llAqiDetail;

  @BindView(R.id.text_no_data_bottom)
  public TextView mTextNoDataBottom;

  @BindView(R.id.text_no_data_top)
  public TextView mTextNoDataTop;

  /**
   * True when the last bound bean had an AQI above 0.0. It picks between the detail views and the
   * no-data views.
   */
  private boolean mHaveQualityValue;

  /**
   * The AQI after NumberUtils.toInt, widened to long. It is shown as text and passed to the
   * progress view.
   */
  private long mCurrentAirQuality;

  /**
   * Realtime bean from the last bindData call that got past the null item check. gotoH5 does
   * nothing while it is null.
   */
  public QjRealAqiBean realAqiBean;

  public QjAirQualityTopItemHolder(@NonNull View itemView) {
    super(itemView);

    // Fills the @BindView fields from itemView. This must happen before bindData touches any of
    // them.
    ButterKnife.bind(this, itemView);
  }

  /**
   * Maps a slot index from 0 to 5 to one pollutant reading. It formats AppPaths.DOWNLOAD_DIR with
   * the index and that reading as an int, records a statistic, then opens a styled web view. For
   * example, index 2 with an SO2 reading that converts to 12 formats with the arguments 2 and 12.
   */
  private void gotoH5(int position) {
    if (realAqiBean == null) {
      return;
    }

    String webUrl = null;
    String statisticalType = null;
    String title = null;

    switch (position) {
      case 0:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 0, NumberUtils.toInt(realAqiBean.getAirPm25()));
        break;

      case 1:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 1, NumberUtils.toInt(realAqiBean.getAirPm10()));
        break;

      case 2:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 2, NumberUtils.toInt(realAqiBean.getAirSo2()));
        break;

      case 3:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 3, NumberUtils.toInt(realAqiBean.getAirNo2()));
        break;

      case 4:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 4, NumberUtils.toInt(realAqiBean.getAirCo()));
        break;

      case 5:
        statisticalType = StringDecoder.decode(new byte[]{}, new byte[]{});
        title = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl = String.format(AppPaths.DOWNLOAD_DIR, 5, NumberUtils.toInt(realAqiBean.getAirO3()));
        break;
    }

    // An index outside 0 to 5 matches no case and leaves webUrl null, so the method returns here
    // before any statistic or navigation.
    if (TextUtils.isEmpty(webUrl)) {
      return;
    }

    //统计
    QjStatisticHelper.airQuality1Click(statisticalType);
    AppNavigator.openStyledWebView(mContext, webUrl, statisticalType, title,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Last integer reading for each slot, in the setSixContent order pm2.5, pm10, so2, no2, co, o3.
   * A negative value marks a missing reading, and onViewClicked ignores that slot.
   */
  private long value0;

  private long value1;

  private long value2;

  private long value3;

  private long value4;

  private long value5;

  /**
   * Requires a non-null realAqiBean, which bindData checks before calling. Each slot follows the
   * same steps: convert the reading with NumberUtils.toInt, tint the bottom view through its
   * delegate, then show the number and bar for values of 0 or more. A negative value instead gets
   * a StringDecoder text and a hidden bar.
   */
  private void setSixContent() {
    //获取到污染物里面的数据后，把6个污染值和颜色显示到控件上
    //pm2.5
    value0 = NumberUtils.toInt(realAqiBean.getAirPm25());
    // The tint is applied before the sign check, so a negative reading still goes through a color
    // lookup even though its bar is then hidden.
    viewBottomValue0.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getO3ColorRes(value0)));
    if (value0 >= 0) {
      tvValue0.setText(String.valueOf(value0));
      viewBottomValue0.setVisibility(View.VISIBLE);
    } else {
      tvValue0.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue0.setVisibility(View.GONE);
    }
    //pm10
    value1 = NumberUtils.toInt(realAqiBean.getAirPm10());
    viewBottomValue1.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getNo2ColorRes(value1)));
    if (value1 >= 0) {
      tvValue1.setText(String.valueOf(value1));
      viewBottomValue1.setVisibility(View.VISIBLE);
    } else {
      tvValue1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue1.setVisibility(View.GONE);
    }
    //so2
    value2 = NumberUtils.toInt(realAqiBean.getAirSo2());
    viewBottomValue2.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getCoColorRes(value2)));
    if (value2 >= 0) {
      tvValue2.setText(String.valueOf(value2));
      viewBottomValue2.setVisibility(View.VISIBLE);
    } else {
      tvValue2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue2.setVisibility(View.GONE);
    }
    //no2
    value3 = NumberUtils.toInt(realAqiBean.getAirNo2());
    // Same steps as the slots above; only the getter, the color helper and the target views
    // differ.
    viewBottomValue3.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getPm10ColorRes(value3)));
    if (value3 >= 0) {
      tvValue3.setText(String.valueOf(value3));
      viewBottomValue3.setVisibility(View.VISIBLE);
    } else {
      tvValue3.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue3.setVisibility(View.GONE);
    }
    //co
    value4 = NumberUtils.toInt(realAqiBean.getAirCo());
    viewBottomValue4.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getPm25ColorRes(value4)));
    if (value4 >= 0) {
      tvValue4.setText(String.valueOf(value4));
      viewBottomValue4.setVisibility(View.VISIBLE);
    } else {
      tvValue4.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue4.setVisibility(View.GONE);
    }
    //o3
    value5 = NumberUtils.toInt(realAqiBean.getAirO3());
    // Last slot. After it, all six value fields reflect the current bean.
    viewBottomValue5.getDelegate().f(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils3.getSo2ColorRes(value5)));
    if (value5 >= 0) {
      tvValue5.setText(String.valueOf(value5));
      viewBottomValue5.setVisibility(View.VISIBLE);
    } else {
      tvValue5.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      viewBottomValue5.setVisibility(View.GONE);
    }
  }

  private void showAirQualityDetail(String airQuality) {
    airPropose.setText(airQuality);
  }

  @OnClick
  public void onViewClicked(View view) {
    // A repeated tap caught by ClickGuard returns before any view id is examined.
    if (ClickGuard.isDoubleClick()) {
      return;
    }

    int viewId = view.getId();
    if (viewId == R.id.aqi_question) {
      //统计
      QjStatisticHelper.airQuality1Click(StringDecoder.decode(new byte[]{}, new byte[]{}));
      AppNavigator.openStyledWebView(mContext, AppPaths.EXTERNAL_FILES_DIR,
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else if (viewId == R.id.air_target0) {
      // Each slot navigates only when its stored reading is 0 or more. A value still at the
      // default 0 passes this check, but gotoH5 then stops if no bean has been bound.
      if (value0 >= 0) gotoH5(0);
    } else if (viewId == R.id.air_target1) {
      if (value1 >= 0) gotoH5(1);
    } else if (viewId == R.id.air_target2) {
      if (value2 >= 0) gotoH5(2);
    } else if (viewId == R.id.air_target3) {
      if (value3 >= 0) gotoH5(3);
    } else if (viewId == R.id.air_target4) {
      if (value4 >= 0) gotoH5(4);
    } else if (viewId == R.id.air_target5) {
      if (value5 >= 0) gotoH5(5);
    }
  }

  /**
   * A null item or a null realtime bean returns early, so the views keep whatever an earlier bind
   * showed.
   */
  @Override
  public void bindData(QjAirQualityRealTimeBean data, List<Object> payloads) {
    if (data == null) {
      return;
    }

    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    this.realAqiBean = data.realtimeBean;
    if (realAqiBean == null) {
      return;
    }

    // The number and progress use the int conversion, while the grade text is looked up from the
    // raw AQI value.
    mCurrentAirQuality = NumberUtils.toInt(realAqiBean.getAirAqi());
    tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));

    mAirQualityProgressView.setValue(mCurrentAirQuality);

    tvKongqiGrade.setText(WeatherUtils3.getAqiLevelText(Double.valueOf(realAqiBean.getAirAqi())));

    tvFabuTime.setText(realAqiBean.getReleaseTime());

    //是否有数据
    mHaveQualityValue = realAqiBean.getAirAqi() > 0.0 ? true : false;

    // Any AQI above 0.0 counts as data. With an AQI of 0, the number, grade, question view,
    // release time and detail block are hidden and both no-data texts appear, even though their
    // new values were already written above. The value fields are not refreshed on that path.
    if (mHaveQualityValue) {
      this.setSixContent();

      llAqiDetail.setVisibility(View.VISIBLE);
      tvAqiNumber.setVisibility(View.VISIBLE);
      tvKongqiGrade.setVisibility(View.VISIBLE);
      mAqiQuestion.setVisibility(View.VISIBLE);

      mTextNoDataBottom.setVisibility(View.GONE);
      mTextNoDataTop.setVisibility(View.GONE);
      tvFabuTime.setVisibility(View.VISIBLE);
      showAirQualityDetail(realAqiBean.getAirAqiDetail());
    } else {
      llAqiDetail.setVisibility(View.GONE);
      tvAqiNumber.setVisibility(View.GONE);
      tvKongqiGrade.setVisibility(View.GONE);
      mAqiQuestion.setVisibility(View.GONE);

      mTextNoDataBottom.setVisibility(View.VISIBLE);
      mTextNoDataTop.setVisibility(View.VISIBLE);
      tvFabuTime.setVisibility(View.GONE);
      // Replaces the detail text with a fixed StringDecoder string so that an earlier bean's
      // detail does not stay on screen.
      showAirQualityDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
