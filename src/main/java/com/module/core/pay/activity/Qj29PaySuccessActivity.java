/*
 * Runs the payment success screen: a close action in the title, buttons to the order list or the
 * main screen, and an ad placed into a container. initView reads the pay extra bean from the
 * intent and uses it twice. The phone number dialog opens when the feature flag is on and the bean
 * is absent or its number fails the primary pattern. The ad position then depends on whether a
 * gift name is present. Clicks on the ad can open a yyw link, and onResume logs the show statistic
 * and repeats the config and ad SDK setup.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PaySuccessBinding;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.main.WeatherMainService;
import com.service.user.bean.QjPayExtraBean;

import unnamed.AdInitCallback;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.AppConfig3;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.HuafeiPayPopup;
import unnamed.ListParser;
import unnamed.Logger2;
import unnamed.PatternValidator;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.CallbackHelper;
import unnamed.StringDecoder;

@Route(path = "/29PaySuccess/user")
public class Qj29PaySuccessActivity extends BaseBusinessActivity<QjActivity29PaySuccessBinding> implements View.OnClickListener {
    /**
     * Only the title and listeners are set up here, and the ad is requested later from initView.
     */
    private void initData() {
        initTitle();
        initListener();
    }

    private void initListener() {
        ((QjActivity29PaySuccessBinding) this.binding).vToOrder.setOnClickListener(this);
        ((QjActivity29PaySuccessBinding) this.binding).vToMain.setOnClickListener(this);
    }

    /**
     * With the back arrow hidden (visibility 8 is GONE), the right-hand title action logs a click
     * and closes the page.
     */
    private void initTitle() {
        ((QjActivity29PaySuccessBinding) this.binding).vTitle.setBackgroundColorRes(R.color.transparent).setTitleColorRes(R.color.app_theme_text_first_level).setTitleText("").setRightText(StringDecoder.decode(new byte[0], new byte[0]));
        ((QjActivity29PaySuccessBinding) this.binding).vTitle.getBackImageView().setVisibility(8);
        ((QjActivity29PaySuccessBinding) this.binding).vTitle.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[0],
                        new byte[0]));
                Qj29PaySuccessActivity.this.finish();
            }
        });
    }

    /**
     * Builds request params with this activity and the given position and asks the ad service for
     * an ad. Success, click and error are handled here, and the other callbacks go to
     * AdListenerDefaults.
     */
    private void loadYyw(String adPosition) {
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        final OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(adPosition);
        service.requestAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> response) {
                // The container is cleared before adding, so a second successful load replaces the
                // old ad view instead of stacking a new one. A null response or a missing view
                // leaves the container as it was.
                if (response != null && response.getAdView() != null) {
                    ((QjActivity29PaySuccessBinding) Qj29PaySuccessActivity.this.binding).adContainer.removeAllViews();
                    ((QjActivity29PaySuccessBinding) Qj29PaySuccessActivity.this.binding).adContainer.addView(response.getAdView());
                }
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> response) {
                // Takes the first value for a decoded key from the response's yyw list. The link
                // is opened and a click is logged only when that value is not empty, and an empty
                // value means the click does nothing here.
                if (!TextUtils.isEmpty(ListParser.Extractor.getFirstValue(response.getYywList(), StringDecoder.decode(new byte[0], new byte[0])))) {
                    WeChatFactory.openYyw(Qj29PaySuccessActivity.this, ListParser.Extractor.getFirstValue(response.getYywList(), StringDecoder.decode(new byte[0], new byte[0])), Qj29PaySuccessActivity.this);
                    QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> response, int code, @Nullable String msg) {
                // Errors are only logged, and the container keeps whatever it held before.
                Logger2.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + msg);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                // Exposure and close are ignored, and the remaining callbacks use the shared
                // defaults in AdListenerDefaults.
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> response) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> response) {
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        initData();
        Bundle bundle = getIntent().getExtras();
        // The bean is a local here, so nothing else in this activity can see it after initView
        // returns.
        QjPayExtraBean mPayExtraBean = null;
        if (bundle != null) {
            mPayExtraBean = (QjPayExtraBean) bundle.getParcelable(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // With the flag on, a missing bean opens the phone dialog. A bean whose number passes
        // matchesPrimary skips it, and any other number opens it. With the flag off, no dialog
        // opens.
        if (AppConfig3.isOs29pEnabled()) {
            if (mPayExtraBean != null) {
                if (!PatternValidator.matchesPrimary(mPayExtraBean.getPhoneNumber())) {
                    new HuafeiPayPopup(this).showPhoneDialog();
                }
            } else {
                new HuafeiPayPopup(this).showPhoneDialog();
            }
        }
        // The ad position is picked by whether a non-empty gift name is present, with a null bean
        // counting as having none.
        if (mPayExtraBean == null || TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            loadYyw(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            loadYyw(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (!ClickThrottle.isFastClick()) {
            if (id == ((QjActivity29PaySuccessBinding) this.binding).vToOrder.getId()) {
                // Going to the order list also finishes this page, while the main button below
                // leaves it on the back stack.
                startActivity(new Intent(this, QjOrderListActivity.class));
                finish();
                QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[0], new byte[0]));
            } else if (id == ((QjActivity29PaySuccessBinding) this.binding).vToMain.getId()) {
                WeatherMainService service = ServiceLocator.getInstance().getService(WeatherMainService.class);
                // If the main service is missing, nothing opens, but the click statistic is still
                // sent.
                if (service != null) {
                    startActivity(service.getMainIntent(this));
                }
                QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the show statistic, the config request and the ad SDK
        // setup repeat each time the page comes back.
        super.onResume();
        QjUserPayStatisticHelper.huafeiPaidSuccessShow();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errCode) {
            }
        });
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only SDK setup failures are handled, by passing them on to CallbackHelper.
                CallbackHelper.onFailed(this, errCode, errMsg);
            }
        });
    }
}
