/*
 * Lets the user set the transparency of the 4x3 home-screen widget and start related actions.
 * ButterKnife binds the views in onViewCreated, and onActivityCreated then reads skipType,
 * restores the saved percentage into the seek bar and preview, registers the listener and decides
 * whether the add button appears. Dragging saves each value and updates the preview alpha.
 * Releasing the seek bar sends 100 minus that value to the widget through WidgetRefresher, unless
 * skipType is 1 and no widget instance was found.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;

import unnamed.BrandChecker;
import unnamed.ClickThrottle;
import unnamed.SpHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WidgetPinHelper;
import unnamed.WidgetRefresher;

public class QjAppWidget4X3SetFragment extends Fragment {

    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili02)
    public ImageView ivShili02;
    @BindView(R.id.iv_effect)
    public ImageView ivEffect;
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
    @BindView(R.id.plugInSwitch)
    public SwitchButton futureSwitch;
    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;

    private final boolean isChangeBackground = false;
    /**
     * Read from the arguments in onActivityCreated, staying 0 when there are none; only the value
     * 1 changes behaviour, in onStopTrackingTouch.
     */
    private int skipType = 0;
    /**
     * Last seek bar value as saved to preferences; the widget receives 100 minus this value.
     */
    private int currentFloat;

    /**
     * Whether any QjAppWidget4X3Receiver instance exists; within this class it is assigned only in
     * initData.
     */
    public boolean isHasWidgetx2;

    /**
     * skipType goes into the arguments Bundle so it survives fragment recreation;
     * onActivityCreated reads it back.
     */
    public static QjAppWidget4X3SetFragment newInstance(int skipType) {
        QjAppWidget4X3SetFragment fragment = new QjAppWidget4X3SetFragment();
        final Bundle args = new Bundle();
        args.putInt(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), skipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            skipType = getArguments().getInt(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), 0);
        }
        // Order matters: initData sets the seek bar before initListener registers the listener, so
        // restoring the saved value neither re-saves it nor runs the listener, and the views are
        // already bound because onViewCreated runs first.
        initData();
        initListener();
        checkAddWidget();
    }

    private void checkAddWidget() {
        boolean isOk = BrandChecker.isBrandInAllowlist();
        // The add button shows only on API 24 or later when the brand check also passes; otherwise
        // it is GONE and takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isOk) {
            addWidgetTv.setVisibility(View.VISIBLE);
        } else {
            addWidgetTv.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Falls back to 40 when nothing has been saved.
        currentFloat = SpHelper.getInt(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Preview alpha falls as the value rises: 40 gives (100 - 40) / 100 * 255 = 153, 0 gives
        // fully opaque 255, and 100 gives 0.
        ivEffect.getBackground().setAlpha((int) ((100 - currentFloat) / 100.0F * 255.0F));
        isHasWidgetx2 = WidgetRefresher.getInstance().hasWidgetInstances(getContext(), QjAppWidget4X3Receiver.class);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is saved and displayed whether or not fromUser is set, but the
                // widget itself is refreshed only when tracking stops.
                currentFloat = progress;
                SpHelper.putInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        progress);
                currentProgress.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ivEffect.getBackground().setAlpha((int) ((100 - progress) / 100.0F * 255.0F));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // With skipType 1 a missing widget cancels the refresh after showing a toast;
                // other skipType values always refresh.
                if (skipType == 1) {
                    // 检查是否拥有该小部件
                    if (!isHasWidgetx2) {
                        ToastUtil.showShort(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        return;
                    }
                }
                // Sends the inverse of the slider value, so a saved 40 becomes 60.
                WidgetRefresher.getInstance().refreshBackground(getContext(), 100 - currentFloat, QjAppWidget4X3Receiver.class);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields and the click handler; this must happen before
        // onActivityCreated touches any of those fields.
        ButterKnife.bind(this, view);
    }

    public void changeAppWidget() {
        WidgetRefresher.getInstance().updateWidget4X3(getContext());
    }


    @Override
    public void onPause() {
        // Lifecycle and visibility callbacks are reported to Tracker before the superclass handles
        // them.
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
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

    /**
     * 切换显示的示例图
     */
    private void showShiLiStyle(boolean isDefaultOrNext) {
        // true shows the second example image and hides the first, and false does the opposite.
        if (isDefaultOrNext) {
            ivShili02.setVisibility(View.VISIBLE);
            ivShili01.setVisibility(View.GONE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the view comes back unattached and the fragment manager adds
        // it to the container.
        return inflater.inflate(R.layout.qj_fragment_appwidget_x3, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static flag on QjDispatcherActivity whenever this fragment is
        // destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.tv_add_widget})
    public void onViewClicked(View v) {
        // Clicks that ClickThrottle reports as too fast are dropped before the id is examined.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Chooses the action by view id; ids other than the three listed in @OnClick do nothing.
        int id = v.getId();
        if (id == R.id.deal_one) {
            WidgetPinHelper.instance.openSecondaryPage(getContext());
        } else if (id == R.id.deal_two) {
            WidgetPinHelper.instance.openPrimaryPage(getContext());
        } else if (id == R.id.tv_add_widget) {
            WidgetPinHelper.instance.requestPinWidget(getActivity(), QjAppWidget4X3Receiver.class);
        }
    }
}
