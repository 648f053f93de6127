/*
 * Hosts the news module on a test screen. initData sends and reports news events through
 * NewsServiceManager, logs once, starts a TaskThread that asks the manager for a news title, and
 * schedules a fragment swap. After the delay, replaceFragment puts whatever fragment the manager
 * returns into fragment_container. The content view comes from ViewBinder, while initView supplies
 * the qj_activity_news_debug layout id.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;

import unnamed.AppComponent;
import unnamed.DelayedExecutor;
import unnamed.Logger;
import unnamed.NewsServiceManager;
import unnamed.StringDecoder;
import unnamed.TaskThread;
import unnamed.ViewBinder;

public class QjNewsDebugActivity extends BaseBusinessPresenterActivity {

    /**
     * Left empty, so this activity takes nothing from appComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bindView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_news_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewsServiceManager.getInstance().sendNewsEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        NewsServiceManager.getInstance().reportNewsEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Logger.log(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The title request runs inside the Runnable given to the TaskThread started here, passing
        // this activity and 0. Two decoded strings fill the remaining constructor and factory
        // arguments.
        TaskThread.newThread(new TaskThread(new Runnable() {
            @Override
            public void run() {
                NewsServiceManager.getInstance().getNewsTitle(QjNewsDebugActivity.this, 0);
            }
        }, StringDecoder.decode(new byte[]{},
                new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})).start();

        // The swap is scheduled through DelayedExecutor with 2000L instead of running right away.
        // Nothing ties this delay to the completion of the title request above.
        DelayedExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceFragment();
            }
        }, 2000L);
    }

    /**
     * Requires the current layout to contain R.id.fragment_container, and replaces any fragment
     * already held there.
     */
    private void replaceFragment() {
        Fragment fragment = NewsServiceManager.getInstance().getFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // From API 24 (N) on, the replace is committed synchronously with commitNow; below that it
        // is queued. Both variants allow state loss, so a swap that arrives after the state is
        // saved does not throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
