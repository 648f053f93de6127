/*
 * Shows the signed-in user's avatar and nickname and lets them log out. initView sets up the
 * status bar, view model and title, requests the personal info, then wires the click listener and
 * the two LiveData observers. The account observer fills the avatar and nickname, and the logout
 * observer shows a toast and closes the screen only when logout succeeded. The exit button opens
 * one of two dialogs depending on whether the user is a visitor: for a visitor it offers logout or
 * WeChat binding, for everyone else it confirms logout. Each resume also requests config and
 * initializes the ad SDK.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogCallback;
import unnamed.DialogCallbackDefaults;
import unnamed.ImageLoader3;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjAccountsActivity extends BaseBusinessActivity<QjActivityAccountLayoutBinding> implements View.OnClickListener {
    /**
     * Set in initView and read later by the account observer and the visitor dialog, so it is null
     * until initView runs.
     */
    private Context mContext = null;
    /**
     * Created in initView before personalInfo and the observers; the dialog callbacks in onClick
     * call logout on it.
     */
    private QjUserViewModel mViewModel = null;

    private void initListener() {
        binding.accountCommonTitle.setSpecialLeftFinish(() -> finish());
        binding.accountCommonExit.setOnClickListener(this);
    }

    private void initObserver() {
        // Bound to this activity's lifecycle, so updates stop once it is destroyed; a null bean
        // means no account data came back and is reported with a toast.
        mViewModel.getAccountData().observe(QjAccountsActivity.this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean userBean) {
                if (userBean != null) {
                    // Caught here so that a failure while loading the avatar still lets the
                    // nickname below be set.
                    try {
                        ImageLoader3.loadRoundImage(mContext, binding.accountCommonAvatar, userBean.avatar, R.mipmap.qi_account_common_avatar, 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.accountCommonNickname.setText(userBean.nickName);
                } else {
                    ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        mViewModel.getLogoutData().observe(QjAccountsActivity.this, isLogout -> {
            // Only a true result closes the screen; false keeps the user here and shows a toast
            // instead.
            if (isLogout) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjAccountsActivity.this.finish();
            } else {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    private void setStatus() {
        StatusBarHelper.setTransparentStatusBar(this);//透明沉浸
        StatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void initView() {
        setStatus();
        mContext = this;
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        mViewModel = new ViewModelProvider(QjAccountsActivity.this).get(QjUserViewModel.class);
        binding.accountCommonTitle
                .m(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .k(R.color.app_theme_bg_color)
                .u(R.color.app_theme_text_first_level)
                .getBackImageView()
                .setImageResource(R.mipmap.common_icon_back);

        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer when it starts observing, so a quick reply is not lost.
        mViewModel.personalInfo();
        initListener();
        initObserver();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before it is handled.
        Tracker.onClick(v);
        if (v.getId() == binding.accountCommonExit.getId()) {
            if (QjUserCenter.getInstance().isVisitor()) {
                CommonDialogs.showVisitorExitDialog(this, new DialogCallback() {
                    @Override
                    public void clickCancel() {
                        mViewModel.logout();
                    }

                    @Override
                    public void clickConfirm() {
                        // Passing false hides the explanatory text view on the binding screen, and
                        // the three-argument call selects text choice 0.
                        QjBindWechatActivity.startBindWeChatActivity(mContext, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    @Override
                    public void onAgreementClick() {
                        DialogCallbackDefaults.onAgreementClick(this);
                    }

                    @Override
                    public void onPolicyClick() {
                        DialogCallbackDefaults.onPolicyClick(this);
                    }

                });
            } else {
                CommonDialogs.showExitDialog(this, new DialogCallback() {
                    @Override
                    public void clickConfirm() {
                        mViewModel.logout();
                    }
                    @Override
                    public void onAgreementClick() {
                        DialogCallbackDefaults.onAgreementClick(this);
                    }
                    @Override
                    public void onPolicyClick() {
                        DialogCallbackDefaults.onPolicyClick(this);
                    }

                    // Cancel only lets the dialog close; no logout happens.
                    @Override
                    public void clickCancel() {
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first; the empty callbacks ignore the config result.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {}

            @Override
            public void onConfigFailed(int code) {}

        });
        AdManager.getInstance().initSdk(QjAccountsActivity.this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onFailed(int code, String msg) {
                // Only an ad initialization failure is forwarded; success does nothing here.
                CallbackHelper.notifyFailed(this, code, msg);
            }
        });
    }
}
