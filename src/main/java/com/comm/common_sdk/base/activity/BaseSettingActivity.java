/*
 * Settings-screen base that adds tap-outside-to-dismiss for the soft keyboard on top of the
 * presenter activity. dispatchTouchEvent checks each ACTION_DOWN against the focused view through
 * isShouldHideInput. It hides the keyboard when the touch falls outside a focused EditText. Other
 * actions go straight to the window and then to onTouchEvent. It repeats the parent's transitions
 * and toast cancel, and onStart only calls through.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.changan.sky.R;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewBinder;

public abstract class BaseSettingActivity<P extends BasePresenter2> extends BaseBusinessPresenterActivity<P> implements BasePresenter2 {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // The system service name comes from StringDecoder; a null service skips hiding
                // instead of failing.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // After hiding, down events still take the normal dispatch path, so the tapped view
            // still receives the touch.
            return super.dispatchTouchEvent(ev);
        }
        try {
            // Non-down events skip Activity.dispatchTouchEvent and go to the window directly. If
            // the window does not consume them, or throws, onTouchEvent decides the result.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否落在输入框之外，是则需要隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. For an EditText at left 100 with width 200, a touch at x
            // 150 keeps the keyboard, while a touch at x 100 or x 300 counts as outside and hides
            // it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // When nothing has focus, or the focused view is not an EditText, the method returns false
        // and the keyboard is not hidden.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.common_activity_slide_in_right, R.anim.common_activity_slide_out_left);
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
    public abstract int initView(Bundle savedInstanceState);

    @Override
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }

}
