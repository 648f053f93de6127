/*
 * Feedback screen that offers four options after a payment. initView styles the status bar,
 * registers on EventBus, then initData gets the QjComplainModel, sets up the title, wires the
 * click targets and observes the complaint result. The page closes when the complaint LiveData
 * emits a non-empty string, when a Qj29PayEndEvent arrives, or when the title's back icon is
 * pressed. Clicks are throttled, and each one records a statistic with its own decoded label. The
 * options show a toast, open WeChat, start a payment through QjUserService, or open a red packet
 * through QjRedPacketService. The EventBus registration in initView is matched by unregister in
 * onDestroy.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.event.Qj29PayEndEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayFinishCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 产品反馈
 */
@Route(path = "/feedbackPay/user")
public class QjFeedbackActivity extends BaseBusinessActivity<QjActivityFeedbackLayoutBinding> implements View.OnClickListener {

    private QjComplainModel mComplainModel;
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    /**
     * Called from initView after EventBus registration. The view model is created before the
     * observer is attached, because initObserverListener reads mComplainModel.
     */
    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);

        initTitle();
        initListener();
        initObserverListener();
    }

    /**
     * All four targets share this activity's onClick, which dispatches on the view id.
     */
    private void initListener() {
        //click listener
        binding.feedbackNoWant.setOnClickListener(this);
        binding.feedbackHowPay.setOnClickListener(this);
        binding.feedbackPrice.setOnClickListener(this);

        binding.feedbackMoney.setOnClickListener(this);
    }

    private void initObserverListener() {
        //请求成功,需要关闭页面 不要提示内容
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String qjMessageBean) {
                // A null or empty message leaves the page open.
                if (!TextUtils.isEmpty(qjMessageBean)) {
                    finish();
                }
            }
        });
    }


    private void initTitle() {
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The title setters return the title layout, so they can be chained before
        // getBackImageView is reached.
        binding.feedbackCommontitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level).setTitle(title)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back icon finishes only this activity.
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> finish());
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to this
        // activity.
        EventBus.getDefault().register(this);
        initData();

    }

    /**
     * MAIN mode runs finish on the UI thread, whatever thread posted the event. The event's fields
     * are not read; its arrival alone closes the page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent friendEvent) {
        //如果成功，手动关闭
        finish();
    }

    @Override
    public void onClick(View view) {
        // Tracking happens before the throttle check, so throttled taps are still reported to the
        // tracker.
        Tracker.onClick(view);
        int viewId = view.getId();
        // When ClickThrottle reports a fast click, no action or statistic follows.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Each branch does its action and then calls huafeiPaidFeedbackClick with a
        // branch-specific decoded label.
        if (viewId == binding.feedbackNoWant.getId()) {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtil.showShort(string);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (viewId == binding.feedbackHowPay.getId()) {
            // The activity is passed both as the context and as the second argument.
            WeChatFactory.open(this, this);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.feedbackPrice.getId()) {
            //价格争议
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            // If the service lookup returns null, no payment starts, but the statistic below is
            // still recorded.
            if (null != userService) {
                // onFinish is empty. The page closes through the Qj29PayEndEvent subscriber, a
                // complaint result or the back icon, not through this callback.
                userService.startPay(QjFeedbackActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), new PayFinishCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.feedbackMoney.getId()) {

            QjRedPacketService redPacketService = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            // As with the payment branch, a missing service skips the red packet but still records
            // the click.
            if (null != redPacketService) {
                redPacketService.openRedPacket(QjFeedbackActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from WeChat or the payment flow, so the show
        // statistic can be counted more than once per visit.
        QjUserPayStatisticHelper.huafeiPaidFeedbackShow();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String message) {
                // Here this is the anonymous AdInitCallback, not the activity.
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }
}
