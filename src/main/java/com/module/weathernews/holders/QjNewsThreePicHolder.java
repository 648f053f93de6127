/*
 * Shows a news item with three images in a row below its title and source. setData fills the text
 * and hands the three image loads to the base-class setThreePicData. It then sizes each image with
 * setLayoutParam so that all three share the screen width. Finally it wires the row click to log
 * an info click and open the item through itemClickActionTwo.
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
import unnamed.DateUtils4;
import unnamed.DisplayUtils;
import unnamed.ImageOptions;
import unnamed.PageTabStorage;
import unnamed.StringDecoder;

public class QjNewsThreePicHolder extends QjBaseViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    private ImageOptions requestOptionsCornerLeft;
    private ImageOptions requestOptionsCornerRight;
    public QjInfoNewsAdapter adapter;

    public QjNewsThreePicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeHelper.bind(this, itemView);
    }

    /**
     * 三图资讯使用的item
     */
    public void setData(final QjInfoItemBean item, int position, boolean hideTime) {
        // A null item returns before any view is touched, leaving the previous bind's content on
        // screen.
        if (item == null) {
            return;
        }

        tvTitle.setText(item.getTitle());
        tvSourceTime.setText(item.getSource());

        setThreePicData(item, imgOne, imgTwo, imgThree);
        tvGtime.setText(DateUtils4.formatTime(item.getUpdate_time()));
        if (hideTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        // Sizes are recomputed on every bind. They depend only on screen width and density, so
        // repeated binds give the same values.
        setLayoutParam(imgOne);
        setLayoutParam(imgTwo);
        setLayoutParam(imgThree);
        
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), PageTabStorage.loadTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                itemClickActionTwo(item, v, false);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        
    }

    /**
     * Each image's width is a third of the screen width less 22dp, and its height keeps a 324:211
     * width-to-height ratio. For example, a 1080px screen at 3x density gives (1080 - 66) / 3 =
     * 338px wide and 338 * 211 / 324 = 220px high, with integer division dropping the fraction.
     * The cast of getLayoutParams requires the image's layout params to be
     * LinearLayout.LayoutParams, otherwise a ClassCastException is thrown.
     */
    public void setLayoutParam(ImageView imageView) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(itemView.getContext()) - DisplayUtils.dpToPx(itemView.getContext(), 22.0F)) / 3;
        layoutParams.height = layoutParams.width * 211 / 324;
        imageView.setLayoutParams(layoutParams);
    }

}
