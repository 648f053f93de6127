/*
 * Connects a QjAirQualityTopItemHolder to the views under one root view and later disconnects it.
 * The constructor fills the holder's view fields from layout ids and attaches click handlers to
 * the question view and to six target views. Each handler forwards the clicked view to the
 * holder's onViewClicked, and the views carrying handlers are also kept in this object's own
 * fields. unbind clears the same holder fields, detaches those handlers and drops the holder
 * reference, so it must come after the constructor and runs once per binding.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it is non-null from construction until unbind, which treats null as the sign
   * that unbinding already happened.
   */
  public QjAirQualityTopItemHolder holder;

  /**
   * Kept only so unbind can remove the click handler from the question view; the holder gets the
   * same instance as a TextView in mAqiQuestion.
   */
  public View aqiQuestionView;

  /**
   * airTarget0 through airTarget5 hold the six clickable target views for the same reason, since
   * the holder has no field for them.
   */
  public View airTarget0;

  public View airTarget1;

  public View airTarget2;

  public View airTarget3;

  public View airTarget4;

  public View airTarget5;

  /**
   * Must run on the UI thread. Each lookup passes source, the id and a decoded string, and
   * findViewAs also passes the class expected by the holder field that receives the result.
   */
  @UiThread
  public QjAirQualityTopItemHolder_ViewBinding(final QjAirQualityTopItemHolder target, View source) {
    this.holder = target;

    // The holder's fields are written directly, so they must be accessible from this package and
    // typed to match the class passed in each lookup.
    target.tvAqiNumber = ViewFinder.findViewAs(source, R.id.tv_aqi_number, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.tvKongqiGrade = ViewFinder.findViewAs(source, R.id.tv_kongqi_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvFabuTime = ViewFinder.findViewAs(source, R.id.tv_fabu_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mAirQualityProgressView = ViewFinder.findViewAs(source, R.id.view_air_air_quality_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), QjNewAirQualityProgressView.class);
    target.llAqiDetail = ViewFinder.findViewAs(source, R.id.ll_aqi_detail, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    // The question view is fetched once as a plain View and then cast to TextView for the holder,
    // so one instance serves both the holder field and the click handler.
    View aqi_question;
    aqi_question = ViewFinder.findView(source, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mAqiQuestion = ViewFinder.castView(aqi_question, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    aqiQuestionView = aqi_question;
    // All seven handlers call the same onViewClicked method, which has to tell the views apart by
    // the View it receives.
    aqi_question.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextNoDataBottom = ViewFinder.findViewAs(source, R.id.text_no_data_bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextNoDataTop = ViewFinder.findViewAs(source, R.id.text_no_data_top, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.airPropose = ViewFinder.findViewAs(source, R.id.air_propose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue0 = ViewFinder.findViewAs(source, R.id.tv_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue1 = ViewFinder.findViewAs(source, R.id.tv_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue2 = ViewFinder.findViewAs(source, R.id.tv_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue3 = ViewFinder.findViewAs(source, R.id.tv_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue4 = ViewFinder.findViewAs(source, R.id.tv_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue5 = ViewFinder.findViewAs(source, R.id.tv_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.viewBottomValue0 = ViewFinder.findViewAs(source, R.id.view_bottom_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue1 = ViewFinder.findViewAs(source, R.id.view_bottom_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue2 = ViewFinder.findViewAs(source, R.id.view_bottom_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue3 = ViewFinder.findViewAs(source, R.id.view_bottom_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue4 = ViewFinder.findViewAs(source, R.id.view_bottom_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue5 = ViewFinder.findViewAs(source, R.id.view_bottom_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    // One local variable is reused for all six targets; each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = ViewFinder.findView(source, R.id.air_target0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget0 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.air_target1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.air_target2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.air_target3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget3 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.air_target4, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget4 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.air_target5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget5 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Allowed at most once per binding: the first call nulls holder, so any second call reaches the
   * throw below.
   */
  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityTopItemHolder target = this.holder;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Because holder is cleared before anything else, a repeated call throws even if a later step
    // here fails.
    this.holder = null;

    // Every view field the constructor set on the holder, the question view included, is reset to
    // null, so the holder keeps no view after unbinding.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.llAqiDetail = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;

    // Each stored clickable view has its handler removed before its reference is dropped, so those
    // views stop calling back into the holder.
    aqiQuestionView.setOnClickListener(null);
    aqiQuestionView = null;
    airTarget0.setOnClickListener(null);
    airTarget0 = null;
    airTarget1.setOnClickListener(null);
    airTarget1 = null;
    airTarget2.setOnClickListener(null);
    airTarget2 = null;
    airTarget3.setOnClickListener(null);
    airTarget3 = null;
    airTarget4.setOnClickListener(null);
    airTarget4 = null;
    airTarget5.setOnClickListener(null);
    airTarget5 = null;
  }
}
