/*
 * Ends the verification chain. Either earlier dialog shows it after a successful pay event, and it
 * displays the user's nickname with close, cancel and confirm buttons. Each button reports a click
 * statistic, shows a short toast and dismisses. dismiss is overridden so that the shared
 * SafetyVerificationCallback receives onDismiss each time dismiss is called, whichever button led
 * there.
 */
package com.module.core.pay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.service.user.bean.QjUserCenter;

import unnamed.ClickThrottle;
import unnamed.SafetyVerificationCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjSafetyVerificationThirdDialog extends BaseCenterDialogLife implements View.OnClickListener {


    public View vClose;
    public TextView tvContent;
    public View tvCancel;
    public View tvConfirm;

    public ComponentActivity mActivity;
    /**
     * 上报元素现容
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Received from the earlier dialog and may be null; it is used only in dismiss.
     */
    private SafetyVerificationCallback callback;

    public QjSafetyVerificationThirdDialog(ComponentActivity mActivity, SafetyVerificationCallback callback) {
        super(mActivity, R.layout.qj_layout_safety_verification_third);
        this.mActivity = mActivity;
        this.callback = callback;
        // 注册订阅事件
        EventBusExtKt.registerEventBus(this.mActivity, this);

        vClose = findViewById(R.id.vClose);
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        initListener();

        // The nickname is read once at construction, so a later change in QjUserCenter does not
        // update the open dialog.
        tvContent.setText(QjUserCenter.getInstance().getNickName());
    }

    private void initListener() {
        vClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void statisticClick(String clickContent) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, clickContent);
    }

    @Override
    public void dismiss() {
        // The callback is notified before the base dismissal and on every call, so two dismiss
        // calls produce two onDismiss calls.
        if (callback != null) {
            callback.onDismiss();
        }

        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps are dropped after Tracker has logged them, so one tap cannot dismiss
        // twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int i = v.getId();
        // All three branches behave the same; they differ only in the click content and the toast
        // text.
        if (i == vClose.getId()) { //关闭
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (i == tvCancel.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (i == tvConfirm.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
    }

    @Override
    public void show() {
        // The show statistic is reported on every show call, before the base class displays the
        // dialog.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
