/*
 * Fills the nine view fields of a QjNewsBigPicHolder from its inflated item view and clears them
 * again on unbind. Each field is fetched by resource id through ViewFinder.findRequiredViewAsType
 * along with the widget class it must have, so the layout must hold all nine ids with matching
 * view types. unbind is a one-shot call that drops the holder reference before nulling the fields.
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

public class QjNewsBigPicHolder_ViewBinding implements Unbinder {
    public QjNewsBigPicHolder target;

    @UiThread
    public QjNewsBigPicHolder_ViewBinding(QjNewsBigPicHolder target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivBigImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_big_img, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvCreativeContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_creative_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.tvAdIdentity = ViewFinder.findRequiredViewAsType(source, R.id.tv_ad_identity, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvSeeCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivAdClose = ViewFinder.findRequiredViewAsType(source, R.id.iv_ad_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjNewsBigPicHolder target = this.target;
        // Reached when unbind is called a second time, or when the holder reference was never set.
        // The exception is thrown before any field is touched.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.tvTitle = null;
        target.ivBigImg = null;
        target.tvSource = null;
        target.tvCreativeContent = null;
        target.llItem = null;
        target.tvAdIdentity = null;
        target.tvGtime = null;
        target.tvSeeCount = null;
        target.ivAdClose = null;
    }
}
