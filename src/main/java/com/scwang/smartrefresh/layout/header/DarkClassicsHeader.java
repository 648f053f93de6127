/*
 * A pull-to-refresh header view that inflates its own layout, styles its arrow, progress, title
 * and last-update views from XML attributes, and changes the title text as the refresh layout
 * reports state changes. While a refresh runs, a Handler loop adds a dot to a separate text view
 * every 300 ms until onFinish stops it. The last update time is formatted with dateFormat. When
 * the constructor opened prefs, that time is also saved under a key built from the context's class
 * name. The constructor sets every view and text that onStateChanged and onFinish use, so it must
 * finish before those callbacks arrive.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.changan.sky.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DensityUtil;
import unnamed.PrefsUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 经典下拉头
 */
public class DarkClassicsHeader extends ClassicsAbstract<DarkClassicsHeader> implements RefreshHeader {

    /**
     * Read from attribute index 0 and defaults to true; when false, the dot view is hidden on
     * entering ReleaseToRefresh.
     */
    public final boolean showDotView;
    /**
     * 最近更新
     */
    public static String defaultUpdateText;
    /**
     * These static defaults are shared by all instances and are only used when the matching XML
     * attribute is absent, so they must be set before a header is constructed to have any effect.
     */
    public static String defaultPullingText;
    public static String defaultRefreshingText;
    public static String defaultLoadingText;
    public static String defaultReleaseText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultTwoLevelText;
    public TextView lastUpdateText;
    /**
     * The constructor appends the context's class name, so each host class stores its own time,
     * except when it returns early for a FragmentActivity that has fragments.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    public boolean enableLastUpdateTime = true;
    /**
     * Stays null when the constructor returns early; updateLastUpdateTime checks for null before
     * writing.
     */
    public SharedPreferences prefs;
    public TextView dotView;
    public Date lastUpdateTime;
    public DateFormat dateFormat;
    public String pullingText;
    public String refreshingText;
    public String loadingText;
    public String finishText;
    public String releaseText;
    public String failedText;
    public String twoLevelText;
    public String updateText;

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DarkClassicsHeader header = this;

        // Must run before the findViewById calls below, which look up views in this inflated
        // layout.
        inflate(context, R.layout.srl_dark_header, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        lastUpdateText = findViewById(R.id.srl_classics_update);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);
        dotView = findViewById(R.id.srl_classics_dot);
        // Read until the recycle call further down; every attribute read has to happen before that
        // call.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.ClassicsHeader);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();

        new LinearLayout.LayoutParams(-2, -2).topMargin = ta.getDimensionPixelSize(21, DensityUtil.dp2px(0.0f));

        // The chained assignment gives the arrow and the progress view the same right margin, 20
        // dp unless the attribute is set.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, DensityUtil.dp2px(20.0f));

        // An exception here is printed and skips the remaining reads; when several of these
        // attributes are set, the later reads overwrite the earlier ones.
        try {
            lpArrow.width = ta.getLayoutDimension(4, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(4, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
            lpArrow.width = ta.getLayoutDimension(8, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(8, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(8, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(8, lpProgress.height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFinishDuration = ta.getInt(10, mFinishDuration);
        enableLastUpdateTime = ta.getBoolean(9, enableLastUpdateTime);
        // The attribute value is used as an index into SpinnerStyle.values, with the current
        // style's ordinal as the default.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(2, mSpinnerStyle.ordinal)];

        // An attribute drawable wins; otherwise a fallback image is set only if the layout gave
        // the view none.
        if (ta.hasValue(3)) {
            arrowView.setImageDrawable(ta.getDrawable(3));
        } else if (mArrowView.getDrawable() == null) {
            mArrowView.setImageResource(R.mipmap.weather_sun);
        }
        if (ta.hasValue(6)) {
            mProgressView.setImageDrawable(ta.getDrawable(6));
        } else {
            if (mProgressView.getDrawable() == null) {
                mProgressView.setImageResource(R.mipmap.weather_sun);
            }
        }
        if (ta.hasValue(19)) {
            try {
                // The size is applied in pixels because getDimensionPixelSize has already
                // converted it.
                lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, DensityUtil.dp2px(12.0f)));
            } catch (Exception ignored) {
                Log.w("", "classics header mLastUpdateText setTextSize error");
            }
        }
        if (ta.hasValue(11)) {
            super.setPrimaryColor(ta.getColor(11, 0));
        }
        if (ta.hasValue(1)) {
            // Goes through the override below, so the last-update text is tinted as well.
            header.setAccentColor(ta.getColor(1, 0));
        }
        showDotView = ta.getBoolean(0, true);
        // Each text is resolved in this order: the XML attribute, then the static default if it is
        // non-null, then the string resource.
        if (ta.hasValue(15)) {
            pullingText = ta.getString(15);
        } else {
            pullingText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_header_pulling);
        }
        if (ta.hasValue(14)) {
            loadingText = ta.getString(14);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_header_loading);
        }
        if (ta.hasValue(17)) {
            releaseText = ta.getString(17);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_header_release);
        }
        if (ta.hasValue(13)) {
            finishText = ta.getString(13);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_header_finish);
        }
        if (ta.hasValue(12)) {
            failedText = ta.getString(12);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_header_failed);
        }
        if (ta.hasValue(18)) {
            twoLevelText = ta.getString(18);
        } else {
            twoLevelText = defaultTwoLevelText != null ? defaultTwoLevelText : context.getString(R.string.srl_header_secondary);
        }
        if (ta.hasValue(16)) {
            refreshingText = ta.getString(16);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_header_refreshing_new);
        }
        if (ta.hasValue(22)) {
            updateText = ta.getString(22);
        } else {
            updateText = defaultUpdateText != null ? defaultUpdateText : context.getString(R.string.srl_header_update);
        }

        dateFormat = new SimpleDateFormat("", Locale.getDefault());
        ta.recycle();
        // A linear interpolator keeps the rotation speed of the progress view constant.
        mProgressView.animate().setInterpolator(new LinearInterpolator());
        // The layout preview shows the progress view; at runtime it starts hidden.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
        // When the context is a FragmentActivity that already holds fragments, the current time is
        // shown and the constructor returns before opening prefs, so prefs stays null and no time
        // is saved; any failure here falls through to the prefs path.
        try {
            if (context instanceof FragmentActivity) {
                FragmentActivity stateAct = (FragmentActivity) context;
                FragmentManager stateFm = stateAct.getSupportFragmentManager();
                if (stateFm != null) {
                    List<Fragment> fragments = stateFm.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        header.updateLastUpdateTime(new Date());
                        return;
                    }
                }
            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        prefs = PrefsUtil.getSharedPreferences(context, "ClassicsHeader", Context.MODE_PRIVATE);
        // Loads the stored time, falling back to now; updateLastUpdateTime then writes that value
        // straight back.
        header.updateLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())));//为了取默认值
    }

    /**
     * This static accessor is called from the delayed Runnable in onFinish to reach the title
     * view.
     */
    public static TextView getTitleView(DarkClassicsHeader header) {
        return header.mTitleText;
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through the context.
     */
    public void setTitleColor(int colorResId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        dotView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    @Override
    public DarkClassicsHeader setAccentColor(@ColorInt int accentColor) {
        // Keeps the RGB bits and forces alpha to 0xcc; for example, 0xff336699 becomes 0xcc336699.
        lastUpdateText.setTextColor(accentColor & 0x00ffffff | 0xcc000000);
        return super.setAccentColor(accentColor);
    }

    @RequiresApi(api = 17)
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The dot loop is stopped first so a pending tick cannot rewrite the dots after the result
        // is shown.
        stopDotAnimation();
        if (success) {
            // The finish text is followed directly by the current time formatted with dateFormat.
            mTitleText.setText(finishText + dateFormat.format(new Date()));
            mTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_chenggong, 0, 0, 0);

            if (lastUpdateTime != null)
                updateLastUpdateTime(new Date());
            //移除标题左侧的图标
            TextView titleView = mTitleText;
            if (titleView != null) {
                // The success icon is cleared 500 ms later, after the result has been visible.
                titleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DarkClassicsHeader.getTitleView(DarkClassicsHeader.this).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }, 500L);//延迟移除会起效果
            }
        } else {
            mTitleText.setText(failedText);
        }
        // The duration from the superclass decides how long the finished state stays on screen.
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        switch (newState) {
            case None:
            case PullDownToRefresh:
                dotView.setVisibility(VISIBLE);
                mTitleText.setText(pullingText);
                dotView.setText("...");
                arrowView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                // The flag lets animateDots change the text; the message starts the
                // self-rescheduling tick loop in dotHandler.
                refreshing = true;
                dotHandler.obtainMessage().sendToTarget();
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(180);
                // When showDotView is true, the dot view keeps the visibility it had.
                if (!showDotView) {
                    dotView.setVisibility(GONE);
                }
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(twoLevelText);
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the time, shows it, and, when prefs exists outside edit mode, saves its millisecond
     * value asynchronously through apply.
     */
    @RequiresApi(api = 17)
    public DarkClassicsHeader updateLastUpdateTime(Date sharedLastUpdateTime) {
        lastUpdateTime = sharedLastUpdateTime;
        lastUpdateText.setText(dateFormat.format(sharedLastUpdateTime));
        if (prefs != null && !isInEditMode())
            prefs.edit().putLong(lastUpdateKey, sharedLastUpdateTime.getTime()).apply();
        return this;
    }


    /**
     * Each message advances the dots and posts UPDATE 300 ms later, so the loop runs until
     * stopDotAnimation removes all messages.
     */
    public final Handler dotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tickDotsStatic(DarkClassicsHeader.this);
            getDotHandler(DarkClassicsHeader.this).sendEmptyMessageDelayed(UPDATE, 300L);
        }
    };
    public static Handler getDotHandler(DarkClassicsHeader context) {
        return context.dotHandler;
    }

    public static void tickDotsStatic(DarkClassicsHeader context) {
        context.animateDots();
    }

    /**
     * This is the message code of the rescheduled ticks; stopDotAnimation removes messages with a
     * null token, which clears every message whatever its code.
     */
    private static final int UPDATE = 1;
    public boolean refreshing = false;
    public String dotText="";
    /**
     * updates dots
     */
    public final void animateDots() {
        // Ticks that arrive after refreshing was cleared change nothing.
        if (!refreshing)
            return;

        // The text cycles "" to "." to ".." to "..."; the fourth dot makes the length 4, which
        // resets it to ".", so the shown text stays between one and three dots.
        dotText += ".";
        if (dotText.length() > 3) {
            this.dotText = ".";
        }
        dotView.setText(dotText);
    }

    /**
     * stops the animation with ellipsis;
     * resets the dots and hides them
     */
    public final void stopDotAnimation() {
        // Clearing the flag first makes any tick still queued a no-op.
        refreshing = false;
        dotView.setText("...");
        dotView.setVisibility(GONE);
        dotHandler.removeCallbacksAndMessages(null);
    }
}
