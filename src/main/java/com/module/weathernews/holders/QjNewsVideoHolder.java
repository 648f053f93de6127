/*
 * Binds one news item that has a video thumbnail into a list row. setData fills the title, source,
 * formatted update time and an mm:ss duration. It sizes the thumbnail to the screen width minus a
 * margin at a fixed aspect ratio and loads the image through Glide with rounded-corner options. It
 * also sets the row and delete click listeners. A row click reports a statistic event with the
 * current page id and tab name, then hands the item to itemClickActionTwo. The constructor binds
 * the views, so setData depends on that binding having run.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeHelper;
import unnamed.CenterCropTransform;
import unnamed.DateUtils4;
import unnamed.DensityUtil;
import unnamed.DisplayUtils;
import unnamed.ImageOptions;
import unnamed.PageTabStorage;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;

public class QjNewsVideoHolder extends QjBaseViewHolder {
    private final static String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    public QjInfoNewsAdapter adapter;
    public ImageOptions requestOptions;


    public QjNewsVideoHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        ButterKnifeHelper.bind(this, itemView);

        this.adapter = adapter;
    }

    /**
     * A null item returns at once, so the views keep whatever an earlier bind put in them.
     */
    public void setData(QjInfoItemBean item, int listReaName, boolean isFirst) {
        if (item == null) return;
        // Rebuilt on every bind: center-crop, then corners of 5dp converted to pixels, with one
        // default drawable used as placeholder, error and fallback image.
        requestOptions =
                new ImageOptions()
                        .transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtil.dp2px(itemView.getContext(), 5.0F)))
                        .placeholder(R.drawable.qj_common_img_default_corner_5)
                        .error(R.drawable.qj_common_img_default_corner_5)
                        .fallback(R.drawable.qj_common_img_default_corner_5);

        videoTitle.setText(item.getTitle());
        videoAuthor.setText(item.getSource());
        tvGtime.setText(DateUtils4.formatTime(item.getUpdate_time()));
        // The 20dp margin is converted to pixels and taken off the full screen width, not off each
        // side.
        setOneImageLayoutParams178(videoImage, (int) DisplayUtils.dpToPx(itemView.getContext(), 20));

        String url = item.getImage_url();
        if (url != null && !url.isEmpty()) {
            // If the URL holds a substring from StringDecoder, that substring is replaced by
            // another one before loading; otherwise the URL is loaded as given.
            if (url.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                url = url.replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            Glide.with(itemView.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(videoImage);
        }


        // Duration is in whole seconds, split by remainder: 125 gives second 5 and minute 2.
        // Minutes are not wrapped into hours, so 3725 gives minute 62.
        int second = item.getDuration() % 60; //秒
        int minute = (item.getDuration() - second) / 60;  //分钟
        String min;
        // Values under 10 get a prefix string from StringDecoder in front; larger values are plain
        // decimal text, and seconds follow the same rule below.
        if (minute < 10) {
            min = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + minute;
        } else {
            min = "" + minute;
        }
        String sec;
        if (second < 10) {
            sec = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + second;
        } else {
            sec = "" + second;
        }

        // Minutes, a separator string from StringDecoder and seconds are joined into the duration
        // label.
        tvTimes.setText(min + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + sec);

        // The listener is replaced on every bind and captures this item, so a recycled row reports
        // the item it was last bound to.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), PageTabStorage.loadTabName(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                itemClickActionTwo(item, v, true);
            }
        });

        // The delete icon's click is only reported to Tracker; nothing is removed from the list
        // here.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
            }
        });

    }

    /**
     * Width is screen width minus margin, and height keeps the 680:386 ratio by integer math. For
     * example, 1080px minus 60px gives 1020 wide and 1020*386/680 = 579 high. A null view is
     * ignored, but layout params that are not MarginLayoutParams make the cast throw.
     */
    public void setOneImageLayoutParams178(View view, int margin) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(itemView.getContext()) - margin);
        // 宽高比 680:386
        layoutParams.height = layoutParams.width * 386 / 680;
        view.setLayoutParams(layoutParams);
    }
}
