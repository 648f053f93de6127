/*
 * Test screen with two buttons that open the share flow: one passes no share data, the other
 * builds a weather QjShareEntity marked as located and fills every text field from StringDecoder.
 * initView looks up the share service and then wires the clicks, so onClick can only run after the
 * delegate is set.
 */
package com.jalriria.component.share.test;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareTestBinding;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import unnamed.ClickUtils;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * @Describe 测试
 */
public class QjTestActivity extends BaseBusinessActivity<QjActivityShareTestBinding> implements View.OnClickListener {
    /**
     * Stays null until initView fetches it from ServiceLocator; onClick calls it without a check,
     * so clicks must come after initView.
     */
    private QjShareServerDelegate mShareDelegate = null;

    /**
     * @Describe 监听器
     */
    private void initListener() {
        // Both buttons use this activity as listener, and onClick tells them apart by comparing
        // view ids.
        binding.shareTestOpen.setOnClickListener(this);
        binding.shareWeatherOpen.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        initListener();
    }

    //点击回调
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The tracker call above runs first, so a tap that ClickUtils rejects as too fast is still
        // recorded but opens nothing.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == binding.shareTestOpen.getId()) {
            // A null entity goes to the delegate here; what is shown then is decided by the
            // delegate.
            mShareDelegate.showShare(this, null);
        } else if (v.getId() == binding.shareWeatherOpen.getId()) {
            QjShareEntity shareEntity = new QjShareEntity();
            shareEntity.isLocation = true;
            shareEntity.cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.skyconDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.date = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.temperature = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.wind = StringDecoder.decode(new byte[]{}, new byte[]{});
            mShareDelegate.showShare(this, shareEntity);
        }
    }
}
