package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stand-in for the app's SmartRefresh 1.x ClassicsHeader (com.scwang.smartrefresh.layout.header), built on the
 * served SmartRefresh 2.x ClassicsHeader (the same classic pull-down header: arrow, progress, title and last
 * update time). It adds what the app calls on its 1.x copy: setTitleColor and setDotColor take colour
 * resources (title text; last-update line and arrow/progress tint), and setIsNeedSuccessLogo switches the
 * success icon shown left of the title for a moment after a successful refresh (on by default).
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    private boolean needSuccessLogo = true;

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleColor(int colorResId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setDotColor(int colorResId) {
        int color = ContextCompat.getColor(getContext(), colorResId);
        if (mLastUpdateText != null) {
            mLastUpdateText.setTextColor(color);
        }
        ColorStateList tint = ColorStateList.valueOf(color);
        if (mArrowView != null) {
            mArrowView.setImageTintList(tint);
        }
        if (mProgressView != null) {
            mProgressView.setImageTintList(tint);
        }
    }

    public void setIsNeedSuccessLogo(boolean needSuccessLogo) {
        this.needSuccessLogo = needSuccessLogo;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        int duration = super.onFinish(layout, success);
        if (success && needSuccessLogo) {
            final TextView title = mTitleText;
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_chenggong, 0, 0, 0);
            title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }, 500L);
        }
        return duration;
    }
}
