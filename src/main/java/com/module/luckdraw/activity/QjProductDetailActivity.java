/*
 * Shows a product detail web page. Its address is either an intent extra used as is, or a fixed
 * host and path followed by a query built from all intent extras. super.initView loads that
 * address before this class styles the status bar and attaches the web view. The back key is
 * turned into a JS callback so the page handles it.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.component.statistic.QjPageId;
import com.module.luckdraw.databinding.QjActivityProductDetailBinding;

import java.util.ArrayList;

import unnamed.ApiEndpoints;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

/**
 * 产品详情
 */
@Route(path = "/luckdraw/ProductDetailActivity")
public class QjProductDetailActivity extends QjBaseLuckdrawActivity<QjActivityProductDetailBinding> {
    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getUrl() {

        String linkParams = "";
        //参数
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            String linkUrl = bundle.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Any non-empty link extra is returned immediately. An empty one is still in the
            // bundle, so it becomes part of the query below.
            if (!TextUtils.isEmpty(linkUrl)) {
                return linkUrl;
            }

            ArrayList<String> keys = new ArrayList<>(bundle.keySet());

            // Example with extras x=5 and y=7: the query is first separator, x, joiner, 5, then
            // second separator, y, joiner, 7. The order is whatever bundle.keySet() yields, and a
            // null value is written as null.
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                if (i == 0) {
                    linkParams += StringDecoder.decode(new byte[]{85},new byte[]{});
                } else {
                    linkParams += StringDecoder.decode(new byte[]{-5},new byte[]{});
                }
                linkParams += key + StringDecoder.decode(new byte[]{},new byte[]{}) + bundle.get(key);
            }

        }

        // If the intent has no extras, only the host and decoded path are returned, with no query.
        return ApiEndpoints.getBackupApiHost() + StringDecoder.decode(new byte[]{},new byte[]{}) + linkParams;
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(mActivity, true, true);

        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public void onBackPressed() {
        // js 回调 返回
        jsCallback(StringDecoder.decode(new byte[]{},new byte[]{}),"");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, so returning to this screen makes it the current page id again.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},new byte[]{}));

    }

}
