/*
 * Base activity for pages that share a toolbar with a back arrow, keyboard dismissal on outside
 * taps and a fixed text scale. Subclasses supply the component setup, the layout id and the data
 * loading. This class sets up the optional toolbar after the base onCreate and intercepts press
 * events to hide the soft keyboard.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewBinder;

public abstract class QjBaseWaterActivity<P extends BasePresenter2> extends BaseBusinessPresenterActivity<P> implements BasePresenter2 {

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public abstract int initView(Bundle savedInstanceState);

    @Override
    public abstract void initData(Bundle savedInstanceState);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. A null result means the layout has no tool_bar, so the page
        // gets no custom back arrow.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        if (toolbar != null) {
            toolbar.setTitle("");//设置当前标题
            setSupportActionBar(toolbar);//使用该{@link Toolbar}替换此活动使用的{@link ActionBar}。
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回箭头
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.qj_water_back);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finishing, the item is still passed to the superclass, and its result is
            // returned.
            finish();//直接关闭当前页面
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. The bounds are strict, so a touch exactly on an edge counts as outside. For
     * example, an EditText at (100, 200) sized 300 by 50 spans 100 to 400 and 200 to 250, so a
     * touch at (50, 220) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShouldHide = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = new int[]{0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                //点击的事件不在EditText的区域内，需要隐藏键盘
                isShouldHide = true;
            }
        }
        return isShouldHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press starts the keyboard check; later moves and releases in the same gesture
        // skip it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获取当前界面的焦点
            if (isShouldHideInput(v, event)) {
                //获取输入框管理器，隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // Down events still go through normal dispatch after the keyboard is hidden, so the
            // tapped view receives them.
            return super.dispatchTouchEvent(event);
        }

        //如果不是DOWN事件，应该委托调用此方法的Window的回调或onTouchEvent（MotionEvent）
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1.2f; //固定字体缩放比例，不随系统设置变化
        // Runs on every getResources call: it writes into the configuration obtained from these
        // Resources and reapplies it with the current display metrics.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
