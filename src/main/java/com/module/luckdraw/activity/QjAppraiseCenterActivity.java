/*
 * Hosts a web page in a full-screen web view and reports a show statistic each time the screen
 * resumes. The base class builds the web view and starts loading getUrl's address inside
 * super.initView. Only after that does this class make the status bar transparent and attach the
 * view to its layout container.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBinding;

import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

@Route(path = "/luckdraw/AppraiseCenterActivity")
public class QjAppraiseCenterActivity extends QjBaseLuckdrawActivity<QjActivityAppraiseCenterBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The address is a string extra stored under a decoded key. If extras exist but lack
            // that key, Bundle.getString returns null. Only an intent with no extras at all falls
            // back to the decoded default below.
            return getIntent().getExtras().getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(mActivity, true, true);

        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fires on every resume, including each return from another screen, so one visit can
        // report the event more than once.
        QjLuckDrawStatisticHelper.chouJiangShaiDanShow();

    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }


}
