/*
 * Settings screen for the 4x1 home-screen widget, where a seek bar sets a transparency percentage.
 * The value is saved through SpHelper, previewed live on effectRl and sent to WidgetRefresher when
 * the user lets go of the thumb. ButterKnife fills the views in onViewCreated. After that,
 * onActivityCreated reads the launch mode, loads the saved value, attaches listeners and decides
 * whether the add-widget button shows. Taps on the two rows and on the add button are passed to
 * WidgetPinHelper.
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
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;

import unnamed.BrandChecker;
import unnamed.ClickThrottle;
import unnamed.SpHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WidgetPinHelper;
import unnamed.WidgetRefresher;

/**
 * Build it through newInstance so that the launch mode is kept in the argument bundle and survives
 * fragment recreation.
 */
public class QjAppWidget4X1SetFragment extends Fragment {

    @BindView(13754)
    public LinearLayout contentLl;


    @BindView(12932)
    public TextView currentProgress;

    @BindView(11503)
    public ImageView ivShili01;

    @BindView(12216)
    public RelativeLayout dealOne;

    @BindView(12217)
    public RelativeLayout dealTwo;

    @BindView(12963)
    public TextView addWidgetTv;


    @BindView(11983)
    public AppCompatSeekBar seekBar;


    @BindView(12997)
    public RelativeLayout effectRl;


    /**
     * Current seek bar value. The preview alpha and the value sent to widgets are both derived
     * from 100 minus this number.
     */
    private int currentFloat;

    // Launch mode from newInstance; 1 means background changes need an existing widget of this size
    private int skipType = 0;

    private final boolean isChangeBackground = false;


    public QjAppWidget4X1SetFragment() {
    }

    private void checkAddWidget() {
        int targetVisibility;
        // The add button is shown only for allowlisted brands on Android 7.0 (API 24) or later.
        // Otherwise it is set to GONE and takes no layout space.
        if (BrandChecker.isBrandInAllowlist() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            targetVisibility = View.VISIBLE;
        } else {
            targetVisibility = View.GONE;
        }
        addWidgetTv.setVisibility(targetVisibility);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, for example when the fragment is built directly instead of through
        // newInstance, skipType stays 0.
        if (this.getArguments() != null) {
            skipType = this.getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // Order matters here. initData sets the saved progress before initListener attaches the
        // listener, so that first setProgress neither rewrites the preference nor triggers a
        // widget refresh.
        initData();
        initListener();
        checkAddWidget();
    }

    public static QjAppWidget4X1SetFragment newInstance(int skipType) {
        QjAppWidget4X1SetFragment fragment = new QjAppWidget4X1SetFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Whether at least one 4x1 widget exists. It is computed in initData and not recomputed in
     * this class, so a widget pinned while the screen is open does not change it.
     */
    public boolean isHasWidgetx1;

    private void initData() {
        // 40 is the default passed for when nothing has been saved yet.
        currentFloat = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);

        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Maps the percentage to a 0–255 alpha in reverse: 40 gives (60 / 100) × 255 = 153, 0
        // gives fully opaque 255, and 100 gives 0.
        int alpha = (int) ((100 - currentFloat) / 100.0f * 255);
        effectRl.getBackground().setAlpha(alpha);
        isHasWidgetx1 = WidgetRefresher.getInstance().hasWidgetInstances(getContext(), QjAppWidget4X1Receiver.class);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentFloat = progress;
                // Every change is saved at once, so the value persists even when the refresh on
                // release is refused.
                SpHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                currentProgress.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int alpha = (int) ((100 - progress) / 100.0f * 255);
                effectRl.getBackground().setAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The analytics tracker hook runs first, before the refresh check.
                Tracker.onStopTrackingTouch(seekBar);
                // In launch mode 1 with no 4x1 widget present, only a toast is shown and no widget
                // refresh is requested.
                if (skipType == 1 && !isHasWidgetx1) {
                    ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // refreshAllBackgrounds receives the opacity as a percentage, for example 100 − 40
                // = 60.
                WidgetRefresher.getInstance().refreshAllBackgrounds(getContext(), 100 - currentFloat);
            }


        });
    }


    /**
     * Public hook that asks WidgetRefresher to update the 4x1 widget using this fragment's
     * Context.
     */
    public void changeAppWidget() {
        WidgetRefresher.getInstance().updateWidget4X1(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_appwidget_x1, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills the @BindView fields before onActivityCreated, which depends on them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the dispatcher activity's static flag when this screen is destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;

    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }


    @OnClick(value = {12216, 12217, 12963})
    public void onViewClicked(View view) {
        // Repeated taps that ClickThrottle reports as too fast are dropped before any navigation.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.deal_one) {
            WidgetPinHelper.instance.openSecondaryPage(getContext());

        } else if (viewId == R.id.deal_two) {
            WidgetPinHelper.instance.openPrimaryPage(getContext());

        } else if (viewId == R.id.tv_add_widget) {
            // Pinning needs the Activity rather than a Context, and the receiver class selects the
            // 4x1 widget.
            WidgetPinHelper.instance.requestPinWidget(getActivity(), QjAppWidget4X1Receiver.class);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
