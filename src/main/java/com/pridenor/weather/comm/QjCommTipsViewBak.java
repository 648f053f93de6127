/*
 * A RelativeLayout variant of the tip row: an icon and a marquee text, plus a separate view that
 * carries the background. The setters each pass one setting to the matching child, and clicks are
 * reported to the applog Tracker.
 */
package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.FontHelper;
import unnamed.StringDecoder;

public class QjCommTipsViewBak extends RelativeLayout implements View.OnClickListener {
    /**
     * Separate child that carries the background, so changing it leaves the container's own
     * background as it is.
     */
    public View backgroundView;
    public ImageView iconView;
    public QjMarqueeTextView textView;

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }


    public void setBackgroud(int backgroud) {
        // Applies the resource to backgroundView rather than to this layout.
        backgroundView.setBackgroundResource(backgroud);
    }

    public void setDesc(String desc) {
        textView.setText(desc);
    }

    public void setDescSize(int newtxsize) {
        // Sets the size in sp, then logs the resulting pixel size from getTextSize; for example
        // 12sp at scale 2 logs 24.0.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newtxsize);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getTextSize());
    }

    public void setFont(FontHelper.FontType newFont) {
        FontHelper.applyFont(textView, newFont);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setIconVisible(int visible) {
        iconView.setVisibility(visible);
    }

    public void setIcon(Drawable d) {
        iconView.setImageDrawable(d);
    }

    protected QjCommTipsViewBak() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to the applog Tracker; no other action is taken here.
        Tracker.onClick(v);
    }
}
