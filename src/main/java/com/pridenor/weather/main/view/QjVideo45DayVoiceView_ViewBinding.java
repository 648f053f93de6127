/*
 * Connects a QjVideo45DayVoiceView's public fields to the child views found under a source view,
 * and clears them again on unbind. The constructor looks up each id through ViewFinder with a
 * decoded description string and, for typed fields, the class the result is assigned as. unbind
 * works once: it drops its own target reference first and then nulls every bound field. A second
 * call throws IllegalStateException.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayVoiceView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind depends on this.
     */
    public QjVideo45DayVoiceView target;

    @UiThread
    public QjVideo45DayVoiceView_ViewBinding(QjVideo45DayVoiceView target, View source) {
        this.target = target;

        // Each lookup passes the layout id, a decoded description string and the class that the
        // result is stored as.
        target.rootView = ViewFinder.findView(source, R.id.root_view,StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
        // rlyt1 is declared as a plain View, so it uses findRequiredView without a class argument.
        target.rlyt1 = ViewFinder.findRequiredView(source, R.id.video_45day_voice_rlyt1,StringDecoder.decode(new byte[] {}, new byte[] {}));
        target.left1 = ViewFinder.findView(source, R.id.video_45day_voice_left1,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.left2 = ViewFinder.findView(source, R.id.video_45day_voice_left2,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.left3 = ViewFinder.findView(source, R.id.video_45day_voice_left3,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right1 = ViewFinder.findView(source, R.id.video_45day_voice_right1,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right2 = ViewFinder.findView(source, R.id.video_45day_voice_right2,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right3 = ViewFinder.findView(source, R.id.video_45day_voice_right3,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.skyconFlyt = ViewFinder.findView(source, R.id.video_45day_voice_skyconFlyt,StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
        target.icon = ViewFinder.findView(source, R.id.video_45day_voice_icon,StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the fields be cleared through it after this.target has been
        // nulled.
        QjVideo45DayVoiceView target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The reference is cleared before the fields, so a repeated unbind reaches the exception
        // above instead of nulling again.
        this.target = null;

        target.rootView = null;
        target.rlyt1 = null;
        target.left1 = null;
        target.left2 = null;
        target.left3 = null;
        target.right1 = null;
        target.right2 = null;
        target.right3 = null;
        target.skyconFlyt = null;
        target.icon = null;
    }
}
