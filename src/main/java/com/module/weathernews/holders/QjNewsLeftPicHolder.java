/*
 * Shows a news item with one small image beside its title, source and update time. setData fills
 * the texts, hides or shows the time, loads one image through the base-class loadImageView and
 * attaches click handlers. A tap on the row logs an info click for the current page and tab, then
 * opens the item through itemClickActionTwo.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.changan.sky.R;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeHelper;
import unnamed.CornerRoundTransform;
import unnamed.DateUtils4;
import unnamed.DensityUtil;
import unnamed.ListCopier;
import unnamed.PageTabStorage;
import unnamed.StringDecoder;

public class QjNewsLeftPicHolder extends QjBaseViewHolder {
    
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    public QjInfoNewsAdapter adapter;

    public QjNewsLeftPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeHelper.bind(this, itemView);
    }

    /**
     * 小图资讯使用的item
     */
    public void setData(final QjInfoItemBean item, int position, boolean hideTime) {
        // A null item returns early, leaving the views showing the previous bind's content and
        // attaching no new listeners.
        if (item == null) {
            return;
        }

        new CornerRoundTransform(itemView.getContext(), DensityUtil.dpToPxCompat(itemView.getContext(), 3.0F)).setCorners(true, true, true, true);

        tvTitle.setText(item.getTitle());
        tvSourceTime.setText(item.getSource());
        tvGtime.setText(DateUtils4.formatTime(item.getUpdate_time()));
        // The time text is set either way. hideTime only controls whether the view takes up space,
        // since GONE removes it from layout.
        if (hideTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        // The first entry of image_urls is preferred, and image_url is the fallback when
        // ListCopier.isEmpty reports that list empty. For example, a list of two URLs shows only
        // the first one.
        if (!ListCopier.isEmpty(item.getImage_urls())) {
            String imageUrl = item.getImage_urls().get(0);
            loadImageView(imgOne, imageUrl);
        } else {
            String imageUrl = item.getImage_url();
            loadImageView(imgOne, imageUrl);
        }
        
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                PageTabStorage.loadTabName();

                PageTabStorage.loadTabDefault();

                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), PageTabStorage.loadTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                itemClickActionTwo(item, v, false);
            }
        });

        // Clicking the delete icon only passes the view to Tracker.onClick.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        
    }

}
