/*
 * Shows a share screen that renders either a weather card, built from a share entity passed in the
 * launching intent's extras, or a generic card whose image and texts come from QjShareModel, and
 * then shares a snapshot of that card. initView wires everything in a fixed order: it reads the
 * extras, sets up the title, click listeners and observer, picks the layout, and only then asks
 * the view model for content. Each share button checks the network, a click throttle and whether
 * the target app is installed. It then captures the card view as a bitmap and hands it with a
 * callback to the QjShareServerDelegate obtained from ServiceLocator. The isWeatherType flag set
 * in initView steers the observer, the statistics calls and the share callback.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.jalriria.component.share.base.QjBaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareBinding;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.event.QjShareEvent;
import com.zalrilor.share.service.QjShareServerDelegate;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityUtil;
import unnamed.ClickThrottle;
import unnamed.DensityUtil;
import unnamed.ImageLoader3;
import unnamed.ServiceLocator;
import unnamed.ShareCallback;
import unnamed.ShareEntity;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewCapture2;
import unnamed.WeatherIconHelper;

public class QjShareActivity extends QjBaseBusinessActivity<QjActivityShareBinding> implements View.OnClickListener {
    /**
     * True only when the extras carried a share entity. It is set before requestData runs, so the
     * observer always sees the final mode.
     */
    private boolean isWeatherType = false;
    private QjShareModel mViewModel = null;
    /**
     * Share service resolved once in initView. sharePlatform calls it without a null check, so a
     * click before initView, or a locator that returns null, would fail there.
     */
    private QjShareServerDelegate mShareDelegate = null;
    /**
     * Weather data from the intent extras. When it is null, the generic card is shown and
     * initWeather is never called, since that method dereferences it without checking.
     */
    private QjShareEntity mShareEntity = null;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. The activity must be registered before any
        // event posting could target it.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_00000000), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);

        mViewModel = new ViewModelProvider(this).get(QjShareModel.class);

        // Looked up here rather than per click, so every share in this activity goes through the
        // same delegate instance.
        mShareDelegate = ServiceLocator.getInstance().get(QjShareServerDelegate.class);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            // A missing key or missing extras leaves mShareEntity null, which selects the generic
            // layout below.
            mShareEntity = data.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        initTitle();

        initListener();

        initObserver();

        // A weather entity in the extras selects the weather share layout, otherwise the generic one
        if (mShareEntity != null) {
            isWeatherType = true;
            binding.shareWeatherClyt.setVisibility(View.VISIBLE);
            initWeather();
        } else {
            isWeatherType = false;
            binding.shareWeatherClyt.setVisibility(View.GONE);

            // Without the weather block, the root view is re-anchored to the parent's bottom, its
            // top constraint is cleared, and it gets a bottom margin converted from 12 by
            // DensityConverter. This keeps the card from hanging from a hidden sibling.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomMargin = DensityUtil.DensityConverter(QjShareActivity.this, 12.0F);
            binding.shareWeatherRootview.setLayoutParams(layoutParams);
        }

        // Called after initObserver so the response, however quickly it arrives, reaches a
        // registered observer and reads the already-set isWeatherType.
        requestData();

        // Page exposure statistics
        if (isWeatherType) {
            // The exposure statistic is sent once per initView, with a different key for each
            // mode.
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the click listeners of the share buttons.
     */
    private void initListener() {
        binding.shareWxLlyt.setOnClickListener(this);
        binding.shareWxqLlyt.setOnClickListener(this);
        binding.shareQqLlyt.setOnClickListener(this);
    }

    /**
     * Observes the share content.
     */
    private void initObserver() {
        // The observer is bound to this activity's lifecycle, so updates stop after destruction
        // without manual removal.
        mViewModel.getShareData().observe(this, new Observer<QjShareResponse>() {
            @Override
            public void onChanged(QjShareResponse shareResponse) {
                if (shareResponse == null) {
                    return;
                }

                // In weather mode the image view already holds the weather icon from initWeather,
                // so the server image is only loaded for the generic card.
                if (!isWeatherType) {
                    List<String> urls = shareResponse.imgUrls;
                    if (urls != null) {
                        // An empty list makes get(0) throw. The catch swallows that and leaves the
                        // image view as it was.
                        try {
                            String contentImgUrl = urls.get(0);
                            ImageLoader3.load(QjShareActivity.this, binding.shareImageview, contentImgUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The first reminder fills shareAppContent and the second fills shareAppDesc. With
                // one entry only the content changes, and any extra entries are ignored.
                List<String> tips = shareResponse.reminders;
                if (tips != null) {
                    int size = tips.size();
                    if (size > 0) {
                        binding.shareAppContent.setText(shareResponse.reminders.get(0));
                    }
                    if (size > 1) {
                        binding.shareAppDesc.setText(shareResponse.reminders.get(1));
                    }
                }
            }
        });
    }

    /**
     * Sets up the title bar.
     */
    private void initTitle() {
        binding.shareCommonTitle.setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.share_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);

        // The back action records a statistic for the current mode before finishing, so the click
        // is counted even though the activity closes right after.
        binding.shareCommonTitle.setSpecialLeftFinish(() -> {
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            finish();
        });
    }

    /**
     * Fills in the weather card.
     */
    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);
        binding.shareWeatherSkycon.setText(mShareEntity.skyconDesc);

        // Air quality
        int aqiValue = QjShareActivity.getIntegerValue(Double.valueOf(mShareEntity.aqi));
        // The air-quality text, color and background all come from the same rounded aqiValue. For
        // example, an aqi of 0.4 becomes 1, and 57.9 truncates to 57.
        binding.shareWeatherAirquality.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AirQualityUtil.getAirQualityText(aqiValue));
        binding.shareWeatherAirquality.setTextColor(getResources().getColor(AirQualityUtil.getAirQualityColor(aqiValue)));
        binding.shareWeatherAirquality.setBackground(getResources().getDrawable(AirQualityUtil.getAirQualityIcon(aqiValue)));

        binding.shareWeatherWind.setText(mShareEntity.wind);

        // An icon lookup or loading failure is only printed, so the rest of the weather card still
        // renders.
        try {
            Drawable weatherIcon = WeatherIconHelper.getInstance().getWeatherIcon(this, mShareEntity.skycon, false);
            ImageLoader3.loadDrawable(this, binding.shareImageview, weatherIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both branches set the city name; only the visibility of the location hint depends on
        // isLocation.
        if (mShareEntity.isLocation) {
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }

    /**
     * Requests the share content.
     */
    private void requestData() {
        mViewModel.getShareContent();
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the guards, so taps that are later rejected are still recorded.
        Tracker.onClick(v);

        // Network check
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCentered(getResources().getString(R.string.share_no_net_tips));
            return;
        }

        // Ignore repeated fast clicks
        if (ClickThrottle.isThrottled()) {
            return;
        }

        // Each branch runs the same sequence: the install check, then the share, then the
        // statistic. A missing app shows a toast and returns before any share or statistic
        // happens.
        if (v.getId() == binding.shareWxLlyt.getId()) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean wxAppInstalled = iwxapi.isWXAppInstalled();
            if (!wxAppInstalled) {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The platform codes 1, 2 and 5 passed here are also the codes the share callback
            // compares in onError.
            sharePlatform(1);

            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (v.getId() == binding.shareWxqLlyt.getId()) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean wxAppInstalled = iwxapi.isWXAppInstalled();
            if (!wxAppInstalled) {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            sharePlatform(2);

            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (v.getId() == binding.shareQqLlyt.getId()) {
            // The installed check uses the package lookup below instead of the SDK object used by
            // the other two buttons.
            boolean qqInstalled = isSurportQq(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!qqInstalled) {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            sharePlatform(5);

            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Whether the given package is installed.
     */
    private boolean isSurportQq(Context context, String pkgName) {
        boolean result = false;
        if (context == null || pkgName == null) {
            return result;
        }

        // The result depends only on whether getPackageInfo throws NameNotFoundException. The
        // returned info and the flag value 256 are not used.
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(pkgName, 256);
            result = true;
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
            return result;
        }
    }

    /**
     * Converts to an int, rounding values below 1 up.
     */
    public static int getIntegerValue(Double number) {
        // Only values below 1 are ceiled, and intValue truncates the rest. So 0.3 gives 1, -0.5
        // gives 0 via -0.0, and 3.9 gives 3. A null argument throws on unboxing.
        Double aDouble = number < 1 ? Math.ceil(number) : number;
        return aDouble.intValue();
    }

    /**
     * Shares the card image to the given platform.
     */
    private void sharePlatform(int sharePlatform) {
        // The card is captured at click time, so the bitmap reflects whatever image and texts have
        // loaded by then. getBitmap may return null.
        Bitmap bitmap = getBitmap();
        ShareEntity ld = new ShareEntity();
        ld.setActivity(this);
        ld.setPlatform(sharePlatform);
        ld.setBitmap(bitmap);
        // Only onStart and onError act; cancel and result are ignored.
        ld.setCallback(new ShareCallback() {
            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int platform, @Nullable Throwable e) {
                // Errors with no throwable or an empty message are dropped silently. A toast
                // appears only when the message contains the decoded marker text.
                if (e == null) {
                    return;
                } else {
                    if (TextUtils.isEmpty(e.getMessage())) {
                        return;
                    }
                    // The platform label defaults to one decoded text, codes 1 and 2 share a
                    // second, and code 5 gets a third. The label is then placed between two
                    // decoded fragments in the toast.
                    if (e.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String platformText = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (platform == 1 || platform == 2) {
                            platformText = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (platform == 5) {
                            platformText = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + platformText + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onResult(int platform) {
            }

            @Override
            public void onStart(int platform) {
                // A QjShareEvent(true) is posted to the EventBus before the toast. In weather mode
                // a loading indicator is also shown through WeatherIconHelper.
                EventBus.getDefault().post(new QjShareEvent(true));
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isWeatherType) {
                    WeatherIconHelper.getInstance().showLoading(QjShareActivity.this);
                }
            }
        });
        // The delegate receives the activity, platform code, bitmap and callback bundled in one
        // ShareEntity.
        mShareDelegate.share(ld);
    }

    /**
     * Captures the share card as a bitmap.
     */
    public Bitmap getBitmap() {
        // Returns null only when the card view is absent; otherwise ViewCapture2 produces the
        // snapshot.
        if (binding.shareCardview == null) {
            return null;
        }
        Bitmap shareBitmap = ViewCapture2.captureView(binding.shareCardview);
        return shareBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returning from the share target app are forwarded to ShareHelper after the
        // superclass has handled them.
        ShareHelper.handleActivityResult(this, requestCode, resultCode,data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page id is set on every resume, so it is restored after returning from the share
        // target app.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
