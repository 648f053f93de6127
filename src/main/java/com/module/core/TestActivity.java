/*
 * A test screen of buttons, each opening one login, account or payment feature. initView attaches
 * the activity as click listener to the direct children of vClickRoot. onClick then matches the
 * clicked view's id against binding views and starts an activity, shows a dialog, or builds a view
 * and adds it to the layout. The added views are never removed, so repeated taps stack new copies
 * on top of earlier ones.
 */
package com.module.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationSecondDialog;
import com.module.core.pay.widget.dialog.QjSafetyVerificationThirdDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityTestLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPriceBean;

import unnamed.CommonDialogs;
import unnamed.DialogCallback;
import unnamed.Logger2;
import unnamed.PayDialogPresenter;
import unnamed.PayViewCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * The generic argument gives the inherited binding field its type; every view reference below is
 * read through it.
 */
public class TestActivity extends BaseBusinessActivity<QjActivityTestLayoutBinding> implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void initListener() {
        // Only direct children of vClickRoot get the listener. A button nested one level deeper,
        // or placed outside vClickRoot, never reaches onClick.
        int childCount = binding.vClickRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.vClickRoot.getChildAt(i);
            childAt.setOnClickListener(this);
        }
    }

    /**
     * Listener wiring happens only here, so taps do nothing until initView has run.
     */
    @Override
    public void initView() {
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Every click is passed to Tracker first, before any branch runs, including taps whose id
        // matches no branch.
        Tracker.onClick(v);
        int id = v.getId();
        // The if/else chain stops at the first matching id. An id that matches nothing falls
        // through without any action.
        if (id == binding.testLogin.getId()) {
            Intent intent = new Intent(this, QjLoginActivity.class);
            startActivity(intent);
        } else if (id == binding.testExitDialog.getId()) {
            // Both dialog choices only write a log line through Logger2. Neither closes the screen
            // or takes any further step here.
            CommonDialogs.showExitDialog(this, new DialogCallback() {
                @Override
                public void clickCancel() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void clickConfirm() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

        } else if (id == binding.testProtocalDialog.getId()) {
            // All four callbacks only log. They show the order in which the protocol dialog
            // reports showing, dismissal and the two buttons.
            CommonDialogs.showProtocolDialog(this, new DialogCallback() {
                @Override
                public void onShow() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onDismiss() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void clickCancel() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void clickConfirm() {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            });
        } else if (id == binding.testAccount.getId()) {
            startActivity(new Intent(this, QjAccountsActivity.class));
        } else if (id == binding.testPayDialog.getId()) {
            startActivity(new Intent(this, QjPayActivity.class));
        } else if (id == binding.testAddPay.getId()) {
            // The presenter is built with an empty string and no listener. Only its view is used,
            // and each tap adds a further copy into addPayFlyt.
            PayDialogPresenter payDialogPresenter = new PayDialogPresenter(this, "", null);
            View deskView = payDialogPresenter.getView();
            binding.addPayFlyt.addView(deskView);
        } else if (id == binding.testAddPhonePay.getId()) {
            // 充值话费
            QjPriceBean qjPriceBean = new QjPriceBean();
            // id and commodityInfoId are the only fields set on the price bean before it is handed
            // to the phone top-up view.
            qjPriceBean.id = StringDecoder.decode(new byte[]{}, new byte[]{});
            qjPriceBean.commodityInfoId = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both results are ignored, so a success or failure of the top-up has no visible
            // effect on this screen.
            PayViewCallback payViewCallback = new PayViewCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {
                }
            };

            // The binding root must be a ViewGroup or the cast throws. setData runs only after the
            // view is attached, with a freshly constructed coupon bean.
            QjPhonePayPayView view = new QjPhonePayPayView(this, payViewCallback);
            ((ViewGroup) binding.getRoot()).addView(view);
            view.setData(qjPriceBean, StringDecoder.decode(new byte[]{}, new byte[]{}), new QjPhoneCouponBean());

        } else if (id == binding.tvShowPaySuccessDialog.getId()) {
            // 暂无操作
        } else if (id == binding.testPaycenter.getId()) {
            // 支付中心
            startActivity(new Intent(this, QjPayCenterActivity.class));
        } else if (id == binding.toOrder.getId()) {
            // QjOrderListActivity
            startActivity(new Intent(this, QjOrderListActivity.class));
        } else if (id == binding.toCoupon.getId()) {
            // QjCouponActivity
            startActivity(new Intent(this, QjCouponActivity.class));
        } else if (id == binding.btn1.getId()) {
            // btn1 to btn5 differ only in the decoded string passed to createView. Each tap looks
            // up QjUserService again and adds a new view to the root.
            View view = ServiceLocator.getInstance().get(QjUserService.class).createView(this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        } else if (id == binding.btn2.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).createView(this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        } else if (id == binding.btn3.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).createView(this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        } else if (id == binding.btn4.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).createView(this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        } else if (id == binding.btn5.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).createView(this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        } else if (id == binding.btn6.getId()) {
            // The dialog is shown with a null callback, so any result it reports is not handled
            // here.
            ServiceLocator.getInstance().get(QjUserService.class).showDialog(this, null);
        } else if (id == binding.btn7.getId()) {
            // 二次安全验证弹窗
            new QjSafetyVerificationSecondDialog(this, null).show();
        } else if (id == binding.btn8.getId()) {
            // 第三次安全验证弹窗
            new QjSafetyVerificationThirdDialog(this, null).show();
        } else if (id == binding.btn9.getId()) {
            // QjPay19支付页面
            startActivity(new Intent(this, QjPay19Activity.class));
        } else if (id == binding.btn10.getId()) {
            // QjPay9支付页面
            startActivity(new Intent(this, QjPay9Activity.class));
        } else if (id == binding.btn11.getId()) {
            // 投诉页面
            startActivity(new Intent(this, QjComplaintActivity.class));
        }
    }
}
