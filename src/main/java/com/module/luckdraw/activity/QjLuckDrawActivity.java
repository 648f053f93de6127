/*
 * Shows the main luck-draw web page at a fixed address on the backup API host. It also records
 * when the screen was set up. On every resume it sets the current page id and reports a show
 * statistic.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.databinding.QjActivityLuckdrawBinding;

import unnamed.ApiEndpoints;
import unnamed.PreferenceStore2;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

@Route(path = "/luckdraw/LuckDrawActivity")
public class QjLuckDrawActivity extends QjBaseLuckdrawActivity<QjActivityLuckdrawBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Intent extras are ignored entirely, so every launch loads the same host plus decoded
        // path.
        return ApiEndpoints.getBackupApiHost() + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(mActivity, true, true);

        addWebView(binding.activityWebviewLlyt);
        // Current time in milliseconds, replacing any earlier value stored under this key each
        // time initView runs.
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{},new byte[]{}), System.currentTimeMillis());
    }


    @Override
    public void onResume() {
        super.onResume();

        // Both calls below run on every resume, so returning from another screen sets the page id
        // again and reports the show event again.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},new byte[]{}));

        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }




}
