/*
 * Binds the six view fields of a QjNewsLeftPicHolder by resource id from its item view, passing
 * each expected widget class to ViewFinder.findRequiredViewAsType. unbind sets those fields back
 * to null. The holder reference is kept in target between the two calls and cleared on unbind, so
 * a second unbind throws.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsLeftPicHolder_ViewBinding implements Unbinder {
    public QjNewsLeftPicHolder target;

    @UiThread
    public QjNewsLeftPicHolder_ViewBinding(QjNewsLeftPicHolder target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvSourceTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_source_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.imgOne = ViewFinder.findRequiredViewAsType(source, R.id.img_one, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.ivDelete = ViewFinder.findRequiredViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjNewsLeftPicHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // target is cleared before the fields, so the check above rejects any repeated unbinding.
        this.target = null;

        target.tvTitle = null;
        target.tvSourceTime = null;
        target.tvGtime = null;
        target.imgOne = null;
        target.ivDelete = null;
        target.llItem = null;
    }
}
