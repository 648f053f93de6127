/*
 * Connects a QjBqtAdBigPicHolder to its layout. The constructor fetches seven child views of
 * source by resource id through ViewFinder.findRequiredViewAsType, passing the widget class each
 * one is expected to have, and stores them in the holder's public fields. unbind releases those
 * fields again. The binding keeps its holder in target between the two calls, so the calls must
 * happen in that order and unbind can succeed only once.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjBqtAdBigPicHolder_ViewBinding implements Unbinder {
    public QjBqtAdBigPicHolder target;

    @UiThread
    public QjBqtAdBigPicHolder_ViewBinding(QjBqtAdBigPicHolder target, View source) {
        this.target = target;

        target.v_parent = ViewFinder.findRequiredViewAsType(source, R.id.v_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.videoRlyt = ViewFinder.findRequiredViewAsType(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
        target.videoImage = ViewFinder.findRequiredViewAsType(source, R.id.info_video_image, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.videoTitle = ViewFinder.findRequiredViewAsType(source, R.id.info_video_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.videoAuthor = ViewFinder.findRequiredViewAsType(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivDelete = ViewFinder.findRequiredViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjBqtAdBigPicHolder target = this.target;
        // A null target means unbind already ran or the binding never held a holder. this.target
        // is cleared next, so any later call lands here before any field is touched.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.v_parent = null;
        target.videoRlyt = null;
        target.videoImage = null;
        target.videoTitle = null;
        target.videoAuthor = null;
        target.tvGtime = null;
        target.ivDelete = null;
    }
}
