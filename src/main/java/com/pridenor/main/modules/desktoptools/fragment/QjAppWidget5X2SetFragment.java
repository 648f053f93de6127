/*
 * Settings screen for the 5x2 home-screen widget. It restores a stored transparency percentage and
 * a display toggle from SpHelper, shows them on a seek bar, a percentage label, a preview
 * background and two sample images, and writes each change back. The skipType argument is read in
 * onActivityCreated, after onViewCreated has bound the views, and then initData, initListener and
 * checkAddWidget run in that order. Releasing the seek bar pushes the new background to the
 * widgets through WidgetRefresher, while a toggled switch is applied on pause only when skipType
 * is 1. Three click targets open pages or request widget pinning through WidgetPinHelper.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import unnamed.BrandChecker;
import unnamed.ClickThrottle;
import unnamed.SpHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WidgetPinHelper;
import unnamed.WidgetRefresher;

/**
 * 5x2设置界面
 */
public class QjAppWidget5X2SetFragment extends Fragment {

    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili02)
    public ImageView ivShili02;
    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seekBar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;
    /**
     * Bound from the layout id plugInSwitch; its checked state is the stored toggle that decides
     * which sample image is shown.
     */
    @BindView(R.id.plugInSwitch)
    public SwitchButton futureSwitch;
    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;
    /**
     * Stays 0 unless the arguments set it; the value 1 makes a seek bar release with no 5x2 widget
     * show a toast instead of refreshing, and lets onPause refresh the widget.
     */
    private int skipType = 0;
    /**
     * Set only by the switch listener, so onPause refreshes the widget only after the user toggled
     * the switch on this screen.
     */
    private boolean isChangeBackground = false;
    /**
     * Seek bar progress, used as the transparency percent: the preview alpha is derived from 100
     * minus this value.
     */
    private int currentFloat;
    /**
     * 是否已添加5*2的Widget
     */
    public boolean isHasWidgetx2;
    /**
     * Stores skipType in the argument bundle so it survives fragment recreation and is read back
     * in onActivityCreated.
     */
    public static QjAppWidget5X2SetFragment newInstance(int skipType) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // initData runs before initListener, so its setProgress and setChecked calls fire no
        // listener: restoring state neither writes preferences back nor marks the background as
        // changed.
        initData();
        initListener();
        checkAddWidget();
    }

    private void checkAddWidget() {
        boolean canAddWidget = false;
        // The add button is shown only when BrandChecker allows the device and the API level is at
        // least 24 (Android N).
        if (BrandChecker.isBrandInAllowlist() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            canAddWidget = true;
        }
        addWidgetTv.setVisibility(canAddWidget ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Falls back to 40 when nothing is stored.
        int progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        currentFloat = progress;
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Maps transparency to an alpha from 0 to 255: the default 40 gives (100 - 40) / 100 * 255
        // = 153, 0 gives fully opaque 255, and 100 gives 0.
        int value = (int) ((100 - currentFloat) / 100f * 255);
        effectRl.getBackground().setAlpha(value);
        boolean isShowShi = SpHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        futureSwitch.setChecked(isShowShi);
        showShiLiStyle(isShowShi);
        // Cached here; the seek bar release handler reads this value rather than checking again.
        isHasWidgetx2 = WidgetRefresher.getInstance().hasWidgetInstances(getContext(), QjAppWidget5X2Receiver.class);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step is saved at once, so the stored value follows the bar even if the user
                // leaves mid-drag.
                currentFloat = progress;
                SpHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentFloat);
                currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int value = (int) ((100 - currentFloat) / 100f * 255);
                effectRl.getBackground().setAlpha(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // With skipType 1 and no 5x2 widget present, the user only gets a toast. Otherwise
                // the widgets get the opacity percent, for example 100 - 40 = 60.
                if (skipType == 1 && !isHasWidgetx2) {
                    ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    WidgetRefresher.getInstance().refreshBackground(getContext(), 100 - currentFloat, QjAppWidget5X2Receiver.class);
                }
            }
        });
        futureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // Marks the change so that onPause knows to refresh the widget.
                isChangeBackground = true;
                showShiLiStyle(isChecked);
                SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
            }
        });
    }

    /**
     * true shows ivShili02 and hides ivShili01, and false does the reverse, so exactly one sample
     * is visible.
     */
    private void showShiLiStyle(boolean isShowShi) {
        if (isShowShi) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_appwidget_5x2, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static flag shared with QjDispatcherActivity when this fragment is destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    /**
     * widget页面修改之后的刷新
     */
    public void changeAppWidget() {
        // Asks WidgetRefresher to update the 5x2 widgets; onPause calls this after a switch change
        // when skipType is 1.
        WidgetRefresher.getInstance().updateWidget5X2(getContext());
    }

    @Override
    public void onResume() {
        // Each of these lifecycle overrides reports to Tracker first and then calls the
        // superclass.
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // Seek bar changes are already pushed on release, so only a switch change is applied here.
        if (skipType == 1 && isChangeBackground) {
            changeAppWidget();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.tv_add_widget})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any page is opened or any pin request is made.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.deal_one:
                WidgetPinHelper.INSTANCE.openSecondaryPage(getContext());
                break;
            case R.id.deal_two:
                WidgetPinHelper.INSTANCE.openPrimaryPage(getContext());
                break;
            case R.id.tv_add_widget:
                WidgetPinHelper.INSTANCE.requestPinWidget(getActivity(), QjAppWidget5X2Receiver.class);
                break;
        }
    }
}
