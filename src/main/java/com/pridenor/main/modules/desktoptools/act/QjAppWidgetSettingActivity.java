/*
 * Settings screen for the desktop widgets that shows four fragments, one per widget size (4x1,
 * 4x2, 4x3, 5x2), in a ViewPager with a tab indicator. initView sets the static flag on
 * QjDispatcherActivity, styles the window and status bar, builds the pages and registers a
 * QjWidgetReceiver. onDestroy clears that flag and unregisters the receiver. onPause and onResume
 * report page start and end statistics, coordinated through the shared PageStatFlag.pending flag.
 * onResume also requests config and initialises the ad SDK each time the screen returns to the
 * front.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.pridenor.main.databinding.QjActivityAppwidgetSettingBinding;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X3SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.pridenor.main.modules.desktoptools.receiver.QjWidgetReceiver;
import com.pridenor.main.modules.desktoptools.widget.QjCommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityState;
import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.MagicIndicatorHelper2;
import unnamed.PageStatFlag;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.WindowModeHelper;

/**
 * 桌面组件设置页
 *
 */
@Route(path = "/main/deskPlugIn")
public class QjAppWidgetSettingActivity extends BaseBusinessActivity<QjActivityAppwidgetSettingBinding> {

    /**
     * Pages in tab order. The titles list built in initData must keep the same length and order,
     * because the adapter pairs titles and fragments by position.
     */
    private List<Fragment> fragmentList;
    private QjCommonViewPagerAdapter viewPagerAdapter;
    private QjWidgetReceiver mWidgetReceiver;

    private void initData() {
        fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<String>();
        titles.add(StringDecoder.a(new byte[]{}, new byte[]{}));
        titles.add(StringDecoder.a(new byte[]{}, new byte[]{}));
        titles.add(StringDecoder.a(new byte[]{}, new byte[]{}));
        titles.add(StringDecoder.a(new byte[]{}, new byte[]{}));
        // Each page fragment is created with the argument 1.
        fragmentList.add(QjAppWidget4X1SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X2SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X3SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget5X2SetFragment.newInstance(1));
        //viewpager
        viewPagerAdapter = new QjCommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Uses the same titles list and ViewPager as the adapter, so each tab corresponds to the
        // page at the same index.
        new MagicIndicatorHelper2(this).setupTabs(
                titles,
                binding.magicIndicator, binding.viewPager, 2
        ).setAdjustMode(true).bindIndicator();
    }


    @Override
    public void initView() {
        // Set here and cleared in onDestroy. QjDispatcherActivity also sets it to true when it
        // handles a widget click.
        QjDispatcherActivity.isFromDispatcherActivity = true;
        WindowModeHelper.apply(this, true);
        StatusBarHelper.setTransparent(this);
        // The title bar hides its back button on this screen.
        binding.commonTitleLayout.setTitleText(StringDecoder.a(new byte[]{}, new byte[]{})).setBackVisible(false)
                .setTitleColor(R.color.color_black_a80);
        initData();
        initListener();

        // Listens for a single decoded action. The instance is kept in a field so that onDestroy
        // can unregister the same receiver.
        mWidgetReceiver = new QjWidgetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.a(new byte[]{}, new byte[]{}));
        registerReceiver(mWidgetReceiver, filter);
    }


    private void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;
        // The null check covers onDestroy running before initView has registered the receiver.
        if (mWidgetReceiver != null) {
            unregisterReceiver(mWidgetReceiver);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.a(new byte[]{}, new byte[]{}),
                StringDecoder.a(new byte[]{}, new byte[]{}));
        // When pending is set, a start event for a decoded page is reported right after this
        // page's end event. onResume later clears the flag and reports the matching end.
        if (PageStatFlag.pending) {
            QjStatistic.onViewPageStart(StringDecoder.a(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityState.isInBackground = false;
        QjStatistic.onViewPageStart(StringDecoder.a(new byte[]{}, new byte[]{}));
        // The flag is cleared before reporting, so the end event is sent only once per pending
        // state.
        if (PageStatFlag.pending) {
            PageStatFlag.pending = false;
            QjStatistic.onViewPageEnd(StringDecoder.a(new byte[]{}, new byte[]{}),
                    StringDecoder.a(new byte[]{}, new byte[]{}));
        }
        // Config is requested on every resume, and both callbacks ignore the outcome.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // The ad SDK is initialised on every resume, and only the failure path acts.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String message) {
                // Inside this anonymous class, this is the AdInitCallback, not the activity, so
                // the callback object is what CallbackHelper receives along with the code and
                // message.
                CallbackHelper.onFailed(this, code, message);
            }
        });
    }
}
