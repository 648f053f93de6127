/*
 * Binds scenic spot items into a row of cards showing name and image, with one click listener
 * shared by all rows. Each card's root carries its item and position as view tags, so the shared
 * listener can tell which card was clicked. Margins depend on position: the first card gets a
 * dp_15 left edge and the last a dp_15 right edge.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader;
import unnamed.ViewExtensions;

public class QjPanoramaRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public View.OnClickListener listener;

    public QjPanoramaRecommendAdapter(View.OnClickListener listener) {
        this(listener, R.layout.qj_item_panorama_recommend);

    }

    public QjPanoramaRecommendAdapter(View.OnClickListener listener, int layoutId) {
        super(layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getScenicName());

        ViewGroup vParent = helper.getView(R.id.v_parent);
        // Tags are set on every bind because recycled views would otherwise carry an earlier item
        // and position.
        vParent.setTag(R.id.pojo, item);
        vParent.setTag(R.id.position, pos);
        vParent.setOnClickListener(listener);

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(mContext, imageView, item.getImg());
        // With three items, position 0 gets left dp_15 and right dp_6, position 1 gets left dp_0
        // and right dp_6, and position 2 gets left dp_0 and right dp_15. A single item gets dp_15
        // on both sides.
        ViewExtensions.setMargins(vParent, mContext.getResources().getDimensionPixelSize(pos == 0 ? R.dimen.dp_15 : R.dimen.dp_0), 0, mContext.getResources().getDimensionPixelSize(pos != getData().size() - 1 ? R.dimen.dp_6 : R.dimen.dp_15), 0);
    }
}
