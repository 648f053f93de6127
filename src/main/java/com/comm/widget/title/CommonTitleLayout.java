/*
 * Inflates the title bar's layout into this frame and keeps the views it needs. The right texts
 * and the text back button start hidden, and both back buttons lead to onBack. Every setter
 * returns this so calls can be chained. Each setter null-checks its view because findViewById
 * returns null for an id the layout lacks. Colours passed as resource ids are resolved through
 * color(), while setStyle applies fixed ARGB values to the titles and back icons together.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.changan.sky.R;

/**
 * The app's title bar: a back button on the left, a title, and optional texts/icons on the right.
 * Setters return the layout so that calls chain. Tapping back finishes the activity unless a special
 * back action is set.
 */
public class CommonTitleLayout extends FrameLayout {

    /** the title bar's colour style */
    public enum TitleStyle {
        /** dark texts and icons on a light background */
        DEFAULT,
        /** white texts and icons on a dark or transparent background */
        WHITE
    }

    /** where the title sits */
    public enum LayoutStyle {
        /** the title in the middle */
        DEFAULT,
        /** the title next to the back button */
        LEFT
    }

    /** the special back action */
    public interface c {
        void a();
    }

    /**
     * The inflated root; its background is set together with this frame's.
     */
    private View rootLayout;
    private ImageView imgBack;
    private TextView homeWeatherNewBack;
    private TextView tvTitle;
    private TextView tvMiddleTitle;
    private View tvMiddleView;
    private TextView tvRight;
    private TextView tvRight1;
    private View rightRl;
    private View lineView;
    /**
     * When set, replaces the default back handling.
     */
    private c specialLeftFinish;

    public CommonTitleLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommonTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating without attaching returns the layout's own root rather than this frame, so it
        // can be kept in rootLayout and then added by hand.
        rootLayout = LayoutInflater.from(context).inflate(R.layout.ts_common_titlebar_layout, this, false);
        addView(rootLayout);
        imgBack = rootLayout.findViewById(R.id.img_back);
        homeWeatherNewBack = rootLayout.findViewById(R.id.home_weather_new_back);
        tvTitle = rootLayout.findViewById(R.id.tv_title);
        tvMiddleTitle = rootLayout.findViewById(R.id.tv_middle_title);
        tvMiddleView = rootLayout.findViewById(R.id.tv_middle_view);
        tvRight = rootLayout.findViewById(R.id.tv_right);
        tvRight1 = rootLayout.findViewById(R.id.tv_right1);
        rightRl = rootLayout.findViewById(R.id.right_rl);
        lineView = rootLayout.findViewById(R.id.line_view);
        // Hidden at start; callers reach this text back button through getNewLeftLayout.
        if (homeWeatherNewBack != null) {
            homeWeatherNewBack.setVisibility(GONE);
        }
        // The right texts stay hidden until setRightText shows tvRight; tvRight1 is only reachable
        // through getTvRight1Layout.
        if (tvRight != null) {
            tvRight.setVisibility(GONE);
        }
        if (tvRight1 != null) {
            tvRight1.setVisibility(GONE);
        }
        // One listener is shared by the image back button and the text back button, so both behave
        // the same.
        OnClickListener back = v -> onBack();
        if (imgBack != null) {
            imgBack.setOnClickListener(back);
        }
        if (homeWeatherNewBack != null) {
            homeWeatherNewBack.setOnClickListener(back);
        }
    }

    private void onBack() {
        // The special action takes the place of the default handling entirely.
        if (specialLeftFinish != null) {
            specialLeftFinish.a();
            return;
        }
        Context ctx = getContext();
        // Views often hold a wrapper, such as a themed context, around the activity; the loop
        // unwraps it until an Activity is found. If there is none, the tap does nothing.
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof Activity) {
            ((Activity) ctx).onBackPressed();
        }
    }

    private int color(@ColorRes int res) {
        // Resolves a colour resource id to an ARGB int for the current context; an unknown id
        // fails with a resource exception.
        return ContextCompat.getColor(getContext(), res);
    }

    /* ---- style ---- */

    public CommonTitleLayout setStyle(TitleStyle style) {
        // Any style other than WHITE, including null, gives the dark 0xFF222222 look.
        if (style == TitleStyle.WHITE) {
            // White titles and white back icons, for use over a dark or transparent background.
            setTitleColorInt(0xFFFFFFFF);
            tintIcons(0xFFFFFFFF);
        } else {
            setTitleColorInt(0xFF222222);
            tintIcons(0xFF222222);
        }
        return this;
    }

    public CommonTitleLayout setLayoutStyle(LayoutStyle style) {
        return this;
    }

    public CommonTitleLayout applyDefaultStyle() {
        return setStyle(TitleStyle.DEFAULT);
    }

    /** the bar with its default look */
    public CommonTitleLayout setup() {
        return applyDefaultStyle();
    }

    /** ends a chain of setters */
    public CommonTitleLayout build() {
        return this;
    }

    /** ends a chain of setters */
    public CommonTitleLayout apply() {
        return this;
    }

    /* ---- title ---- */

    public CommonTitleLayout setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            // Setting a title also makes the title view visible.
            tvTitle.setVisibility(VISIBLE);
        }
        return this;
    }

    public CommonTitleLayout setTitleText(String title) {
        return setTitle(title);
    }

    /** the account page's short names: m the middle title, k the bar's background colour, u the title colour */
    public CommonTitleLayout m(String title) {
        return setMiddleTitleText(title);
    }

    public CommonTitleLayout k(@ColorRes int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout u(@ColorRes int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setMiddleTitleText(String title) {
        if (tvMiddleTitle != null) {
            tvMiddleTitle.setText(title);
            tvMiddleTitle.setVisibility(VISIBLE);
        }
        // The middle view is shown along with the middle title.
        if (tvMiddleView != null) {
            tvMiddleView.setVisibility(VISIBLE);
        }
        return this;
    }

    public CommonTitleLayout setMiddleTitleColor(@ColorRes int colorRes) {
        if (tvMiddleTitle != null) {
            tvMiddleTitle.setTextColor(color(colorRes));
        }
        return this;
    }

    private void setTitleColorInt(int color) {
        // Both titles get the same colour, so the left title and the middle title always match
        // after this call.
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
        if (tvMiddleTitle != null) {
            tvMiddleTitle.setTextColor(color);
        }
    }

    public CommonTitleLayout setTitleColor(@ColorRes int colorRes) {
        setTitleColorInt(color(colorRes));
        return this;
    }

    public CommonTitleLayout setTitleColorRes(@ColorRes int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTitleTextColor(@ColorRes int colorRes) {
        return setTitleColor(colorRes);
    }

    /** the title's size in sp */
    public CommonTitleLayout setTitleSize(float sizeSp) {
        if (tvTitle != null) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    /** in news mode (the news list scrolled up) the bar shows no title */
    public CommonTitleLayout setNewsTitleMode(boolean newsMode) {
        if (tvTitle != null) {
            // INVISIBLE rather than GONE keeps the title's space, so the rest of the bar does not
            // shift when news mode toggles.
            tvTitle.setVisibility(newsMode ? INVISIBLE : VISIBLE);
        }
        return this;
    }

    /* ---- background ---- */

    public CommonTitleLayout setBgColor(@ColorRes int colorRes) {
        // Both this frame and the inflated root are painted, because the root's own background
        // would otherwise cover the frame's.
        setBackgroundColor(color(colorRes));
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(color(colorRes));
        }
        return this;
    }

    public CommonTitleLayout setBackgroundColorRes(@ColorRes int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setTitleBackground(int res) {
        // Takes a drawable resource and sets it on this frame and the root, for the same reason as
        // setBgColor.
        setBackgroundResource(res);
        if (rootLayout != null) {
            rootLayout.setBackgroundResource(res);
        }
        return this;
    }

    public CommonTitleLayout setTitleBackgroundResource(int res) {
        return setTitleBackground(res);
    }

    /** the paid card page's name: the bar's background colour */
    public CommonTitleLayout setTitleBarBackground(@ColorRes int colorRes) {
        return setBgColor(colorRes);
    }

    /* ---- left ---- */

    private void tintIcons(int color) {
        if (imgBack != null) {
            // The image back button is tinted, while the text back button only changes its text
            // colour.
            ImageViewCompat.setImageTintList(imgBack, ColorStateList.valueOf(color));
        }
        if (homeWeatherNewBack != null) {
            homeWeatherNewBack.setTextColor(color);
        }
    }

    public CommonTitleLayout setLeftIconColor(@ColorRes int colorRes) {
        tintIcons(color(colorRes));
        return this;
    }

    public CommonTitleLayout setIconTintColor(@ColorRes int colorRes) {
        return setLeftIconColor(colorRes);
    }

    /** the coupon packs' name of setLeftIconColor */
    public CommonTitleLayout setBackIconColor(@ColorRes int colorRes) {
        return setLeftIconColor(colorRes);
    }

    public CommonTitleLayout setBackVisible(boolean visible) {
        if (imgBack != null) {
            // Only the image back button is affected; the text back button keeps its visibility.
            imgBack.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    /** what tapping back does instead of finishing the activity */
    public CommonTitleLayout setSpecialLeftFinish(c action) {
        this.specialLeftFinish = action;
        return this;
    }

    public ImageView getBackImageView() {
        return imgBack;
    }

    /** the text back button ("new" left layout) */
    public View getNewLeftLayout() {
        return homeWeatherNewBack;
    }

    /* ---- right ---- */

    public CommonTitleLayout setRightText(String text) {
        if (tvRight != null) {
            // Setting text also reveals the right text, which init hid.
            tvRight.setText(text);
            tvRight.setVisibility(VISIBLE);
        }
        return this;
    }

    public CommonTitleLayout setRightTextColor(@ColorRes int colorRes) {
        if (tvRight != null) {
            tvRight.setTextColor(color(colorRes));
        }
        return this;
    }

    /** the right text's size in sp */
    public CommonTitleLayout setRightTextSize(int sizeSp) {
        if (tvRight != null) {
            // The size is applied in sp.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    /** the subtitle: the right text */
    public CommonTitleLayout setSubTitle(String text) {
        return setRightText(text);
    }

    public CommonTitleLayout setSubTitleColor(@ColorRes int colorRes) {
        return setRightTextColor(colorRes);
    }

    public CommonTitleLayout setSubTitleSize(int sizeSp) {
        return setRightTextSize(sizeSp);
    }

    /** the red dot beside the right text (unread replies) */
    public CommonTitleLayout setUnreadVisible(boolean visible) {
        // Looked up on each call instead of being kept in a field.
        View dot = rootLayout.findViewById(R.id.iv_remind_red);
        if (dot != null) {
            dot.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    public TextView getRightTv() {
        return tvRight;
    }

    /** the second right text */
    public View getTvRight1Layout() {
        return tvRight1;
    }

    public View getLineView() {
        return lineView;
    }

    public View getRightLayout() {
        return rightRl;
    }
}
