/*
 * Shows an about screen with version, contact e-mail, software source and website, letting the
 * user copy the e-mail or website and open other pages. initData reads the @BindView fields, so
 * those views must be bound first. It fills them from AppConfig3, falling back to string resources
 * when the e-mail or website is empty. It keeps the shown e-mail and website in fields so the
 * click handler copies exactly what is displayed. onResume starts page statistics and asks for
 * remote config and ad SDK setup, onPause ends the statistics, and onViewClicked routes each bound
 * click by view id.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;

import unnamed.ToastUtil;
import unnamed.AdManager;
import unnamed.StatusBarUtils2;
import unnamed.ServiceLocator;
import unnamed.ViewBinder;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ClickThrottle2;
import unnamed.StringDecoder;
import unnamed.AdRouter;
import unnamed.CallbackHelper;
import unnamed.AdInitCallback;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.AppConfig3;
import unnamed.StatusBarUtils5;
import unnamed.StringConstants;

/**
 * 描述	   关于我们
 */
@Route(path = "/main/aboutUs")
public class QjAboutUsActivity extends BaseSettingActivity {
    /**
     * Public so QjAboutUsActivity_ViewBinding can assign these views in its constructor and set
     * them back to null in unbind.
     */
    @BindView(R.id.text_app_version)
    public TextView mTextAppVersion;
    @BindView(R.id.tvPhone)
    public TextView mTvPhone;//电话
    @BindView(R.id.tvEmail)
    public TextView mTvEmail;//邮箱
    @BindView(R.id.tv_website_address)
    public TextView mTvWebAddress;//网址
    @BindView(R.id.txtSoure)
    public TextView txtSoure;//软件来源
    @BindView(R.id.tv_wechat)
    public TextView mWeChatTv;
    @BindView(R.id.view_divider_we_chat)
    public View mViewDividerWeChat;
    @BindView(R.id.rl_we_chat)
    public LinearLayout mLlWeChat;

    /**
     * Start empty and are replaced in initData by either the config value or the resource
     * fallback; onViewClicked copies whichever value was chosen.
     */
    private String mEmail = "";
    private String mWebAddress = "";

    private final int TIMES_TO_SWITCH = 5;
    //点击的次数
    private int mClickTimes = 0;

    /**
     * Assigned in initData; it stays null until then, and the copy branches of onViewClicked call
     * it.
     */
    public ClipboardManager clipboardManager;

    private void checkClickTimeSwitchTestMode() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The system service name comes from StringDecoder, and the result is cast to
        // ClipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The label is the app name, then a decoded separator, then the version name from AppInfo.
        mTextAppVersion.setText(getResources().getString(R.string.app_name) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo.getVersionName());

        mEmail = AppConfig3.getAppEmail2();
        // TextUtils.isEmpty is true for both null and "", so a missing or blank config e-mail
        // falls back to the resource string.
        if (TextUtils.isEmpty(mEmail)) {
            mEmail = getResources().getString(R.string.info_email_address);
        }
        mTvEmail.setText(mEmail);

        String softwareSource = AppConfig3.getAppSource();
        // The source row is made visible only when a non-empty value exists; otherwise its
        // visibility stays as the layout sets it.
        if (!TextUtils.isEmpty(softwareSource)) {
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(softwareSource);
        }

        // The website uses the same fallback rule as the e-mail above.
        mWebAddress = AppConfig3.getAppWebsite();
        if (TextUtils.isEmpty(mWebAddress)) {
            mWebAddress = getResources().getString(R.string.info_website_address);
        }
        mTvWebAddress.setText(mWebAddress);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // Returns the root view built by ViewBinder.bind for this activity.
        return ViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.qj_activity_about_us;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-view span that onResume opened, after the base class has paused.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计start
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs on every resume, so the shared QjPageId holds this page's id whenever the screen
        // returns to the foreground.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Config is requested on each resume; both callbacks are empty, so the result does not
        // change this screen.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errCode) {

            }

            @Override
            public void onConfigSuccess() {

            }
        });

        AdManager.getInstance().initSdk(QjAboutUsActivity.this, "", new
                AdInitCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        // Ad SDK init failures are passed on to CallbackHelper together with this
                        // callback instance.
                        CallbackHelper.dispatchFailed(this, errCode, errMsg);
                    }
                });
    }

    @OnClick({R.id.commtitle_back, R.id.rl_net_address, R.id.rl_email_address, R.id.rl_contact_us,
            R.id.text_agreement_user, R.id.text_agreement_privacy, R.id.commtitle_text,
            R.id.rl_private_setting, R.id.rl_we_chat, R.id.rl_user_agree})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; ids with no matching branch, and the contact-us
        // branch, do nothing.
        int id = view.getId();
        if (id == R.id.commtitle_back) {
            finish();
        } else if (id == R.id.rl_net_address) {
            //复制网址
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mWebAddress));
            // The toast confirms the copy; it is shown after the clip has been set.
            ToastUtil.showCentered(getString(R.string.xt_copy_neturl_tips));
        } else if (id == R.id.rl_email_address) {
            //复制邮箱地址
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mEmail));
            ToastUtil.showCentered(getString(R.string.xt_copy_email_tips));
        } else if (id == R.id.rl_contact_us) {//联系我们

        } else if (id == R.id.text_agreement_user) {//用户协议
            // Returns early when ClickThrottle2 reports a rapid repeat click.
            if (ClickThrottle2.isRapidClick()) return;
            AdRouter.openSmsApp(this);
        } else if (id == R.id.text_agreement_privacy) {//隐私协议
            // Uses the same rapid-click guard as the branch above.
            if (ClickThrottle2.isRapidClick()) return;
            AdRouter.openDialPad(this);
        } else if (id == R.id.commtitle_text) {
            checkClickTimeSwitchTestMode();
        } else if (id == R.id.rl_private_setting) {
            //隐私设置
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(this);
        } else if (id == R.id.rl_user_agree) {
            // Opens a page whose target comes from StringDecoder, shown under the user agreement
            // title.
            AdRouter.openPageWithTitle(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringConstants.titleUserAgreement);
        }
    }

    @Override
    public void setStatusBar() {
        // Sets the status bar color first, then dark mode, passing the full-screen flag from
        // isUseFullScreenMode.
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils5.setStatusBarDarkMode(this, true, isUseFullScreenMode());
    }
}
