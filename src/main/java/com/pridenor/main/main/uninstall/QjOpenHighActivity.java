/*
 * Logs one error-level message, shrinks its own window to a single pixel at the top-left corner
 * and finishes, all within onCreate, so nothing visible remains on screen. Touch events are handed
 * to the Tracker before normal dispatch.
 */
package com.pridenor.main.main.uninstall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.tracker.Tracker;

import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * desc   : 打开高活页面
 */
public class QjOpenHighActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Window window = getWindow();  //获得该Activity窗口对象
        window.setGravity(Gravity.LEFT | Gravity.TOP);  //设置窗口位于左上
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;   //设置x坐标
        params.y = 0;   //设置y坐标
        params.width = 1; //设置宽
        params.height = 1;//设置高
        // The changed params only take effect once written back to the window.
        window.setAttributes(params);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The Tracker sees every touch first; the return value still comes from the normal
        // dispatch.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
