/*
 * Connects a QjVideoTodayVoiceView's public fields, including title and the second row, to child
 * views found under a source view, and clears them on unbind. The constructor resolves each id
 * through ViewFinder with a decoded description string and, for typed fields, the class it is
 * stored as. unbind clears its own reference before nulling the fields, so it works once and any
 * later call throws IllegalStateException.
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

public class QjVideoTodayVoiceView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; that null is what makes a second
     * unbind fail.
     */
    public QjVideoTodayVoiceView target;

    @UiThread
    public QjVideoTodayVoiceView_ViewBinding(QjVideoTodayVoiceView target, View source) {
        this.target = target;

        // Each typed lookup passes the layout id, a decoded description string and the field's
        // view class.
        target.rootView = ViewFinder.findView(source, R.id.root_view,StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
        target.title = ViewFinder.findView(source, R.id.video_today_voice_title,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.left1 = ViewFinder.findView(source, R.id.video_today_voice_left1,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.left2 = ViewFinder.findView(source, R.id.video_today_voice_left2,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right1 = ViewFinder.findView(source, R.id.video_today_voice_right1,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right12 = ViewFinder.findView(source, R.id.video_today_voice_right12,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        // rlyt2 is a plain View field, so findRequiredView is used without a class argument.
        target.rlyt2 = ViewFinder.findRequiredView(source, R.id.video_today_voice_rlyt2,StringDecoder.decode(new byte[] {}, new byte[] {}));
        target.right21 = ViewFinder.findView(source, R.id.video_today_voice_right21,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right22 = ViewFinder.findView(source, R.id.video_today_voice_right22,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.right23 = ViewFinder.findView(source, R.id.video_today_voice_right23,StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
        target.skyconFlyt = ViewFinder.findView(source, R.id.video_today_voice_skyconFlyt,StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
        target.icon = ViewFinder.findView(source, R.id.video_today_voice_icon,StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the target reachable for clearing its fields after the binder's own
        // reference is dropped.
        QjVideoTodayVoiceView target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Dropping the reference first makes any repeated unbind hit the exception above rather
        // than touch the view again.
        this.target = null;

        target.rootView = null;
        target.title = null;
        target.left1 = null;
        target.left2 = null;
        target.right1 = null;
        target.right12 = null;
        target.rlyt2 = null;
        target.right21 = null;
        target.right22 = null;
        target.right23 = null;
        target.skyconFlyt = null;
        target.icon = null;
    }
}
