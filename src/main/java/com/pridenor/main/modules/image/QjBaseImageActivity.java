/*
 * Provides the base screen for the image-picking activities. onCreate inflates the subclass
 * layout, locks portrait, sets the keyboard mode and then calls the subclass init hook. After that
 * it styles the status bar and the toolbar if the layout has one. A touch override hides the soft
 * keyboard when a press lands outside the focused EditText, and the toolbar's home button finishes
 * the activity.
 */
package com.pridenor.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;

import unnamed.CommonUtils;
import unnamed.StatusBarUtils2;
import unnamed.StringDecoder;
import unnamed.WindowUtils;

public abstract class QjBaseImageActivity extends BaseBusinessActivity {
    /**
     * Set to this in onCreate before init runs, so subclasses can use it inside init, for example
     * to bind views.
     */
    public Activity context;

    private BroadcastReceiver finishBroadcastReceiver;

    // 获取InputMethodManager，隐藏软键盘dispatchTouchEvent
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down checks whether to hide the keyboard; every other action takes the
        // window-then-onTouchEvent path below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                // The service is looked up by a decoded name and cast; a null result skips hiding,
                // and the event still goes on to super.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached when no view in the window consumed the event, so the activity's own
        // onTouchEvent decides the result.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle;
     * null or any other view gives false. The bounds are strict, so a touch exactly on an edge
     * counts as outside. Example: a 300x50 field at (100,200) spans x 100..400 and y 200..250; a
     * touch at (150,220) returns false, and one at (50,220) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public abstract int getLayoutId();

    public abstract void init();

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init so that findViewById calls inside init find their
        // views; the toolbar lookup also waits until after init.
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;

        // Combines the resize, pan and state-unchanged soft-input flags into the one window mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        CommonUtils.debugLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getClass().getSimpleName());
        init();

        WindowUtils.setTransparentStatusBar(this);
        // Null when the layout has no tool_bar; the action bar is then left as the theme provides
        // it.
        Toolbar optional = findViewById(R.id.tool_bar);
        if (optional != null) {
            Toolbar toolbar = optional;
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here because setSupportActionBar was just called
            // with a toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Tints the back-arrow image with the returncolor resource and uses it as the home
            // indicator.
            Drawable drawable = CommonUtils.createTintedDrawable(getApplicationContext(), R.mipmap.qj_returnback, getApplicationContext().getResources().getColor(R.color.returncolor));
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the item is still passed to super, which decides the
        // return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setStatusBar() {
        // Colours the status bar with colorPrimary; both subclasses in this package override this
        // with an empty body.
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.colorPrimary), 0);
    }
}
