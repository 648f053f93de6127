/*
 * Holds one big-picture ad item on top of QjBaseViewHolder. Fields are bound by ButterKnifeHelper
 * in the constructor. setData fills the title, source, formatted update time and a single image,
 * and wires the delete icon to hide the whole item. When the bean carries an IBasicCPUData object,
 * setData also registers the item view with it, and the status callbacks registered there only
 * write to the error log. setOneImageLayoutParams178 is a separate sizing helper for a 680:386
 * frame.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.ArrayList;

import unnamed.ButterKnifeHelper;
import unnamed.CenterCrop;
import unnamed.DensityUtil;
import unnamed.DensityUtils;
import unnamed.ListCopier;
import unnamed.RequestOptions;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.DateUtils4;
import unnamed.ViewAnimationHelper;

public class QjBqtAdBigPicHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjInfoNewsAdapter adapter;
    public RequestOptions requestOptions;
    @BindView(R.id.v_parent)
    public LinearLayout v_parent;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle; //标题
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor; //作者
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;

    public QjBqtAdBigPicHolder(Context mContext, @NonNull View view, QjInfoNewsAdapter adapter) {
        super(view);
        // Binding must happen before setData, which dereferences the bound views.
        ButterKnifeHelper.bind(this, view);
        this.adapter = adapter;
    }

    public void setData(QjInfoItemBean itemBean, int position, boolean showNews) {
        if (itemBean == null) return;
        // Visibility is forced back to VISIBLE and margins to zero on every bind, which undoes any
        // earlier state on a reused holder.
        v_parent.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) v_parent.getLayoutParams()).setMargins(0, 0, 0, 0);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCornersTransform(DensityUtil.dpToPx(itemView.getContext(), 5.0F)))
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5);
        videoTitle.setText(itemBean.getTitle());
        //来源
        videoAuthor.setText(itemBean.getSource());
        //时间
        tvGtime.setText(DateUtils4.formatTime(itemBean.getUpdate_time()));
        // The first entry of image_urls is used; the single image_url field is used only when
        // ListCopier reports the list empty.
        if (!ListCopier.isEmpty(itemBean.getImage_urls())) {
            String imageUrl = itemBean.getImage_urls().get(0);
            loadImageView(videoImage, imageUrl);
        } else {
            //大图
            String bigImageUrl = itemBean.getImage_url();
            loadImageView(videoImage, bigImageUrl);
        }
        // Tracker.onClick records the tap before the parent is hidden; the adapter's list is not
        // changed.
        ivDelete.setOnClickListener(v -> {
            Tracker.onClick(v);
            ViewAnimationHelper.hide(v_parent);
        });
        //百度联盟 上报 曝光事件
        ArrayList<View> clickableViewsBaidu = new ArrayList<>();
        // The whole item view is the only clickable view; videoTitle is passed as the first view
        // argument and null as the third.
        clickableViewsBaidu.add(itemView);
        IBasicCPUData basicCPUData = itemBean.getIBasicCPUData();///用于百度广告
        if (basicCPUData != null) {
            // Registration runs on every bind, so a recycled holder is registered again for the
            // new bean's data.
            basicCPUData.registerViewForInteraction(videoTitle, clickableViewsBaidu, null, new IBasicCPUData.CpuNativeStatusCB() {
                @Override
                public void onAdDownloadWindowShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onNotifyPerformance(String performance) {
                    // The hash code of basicCPUData is logged so that entries from different ads
                    // can be told apart.
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + performance + StringDecoder.decode(new byte[]{}, new byte[]{}) + basicCPUData.hashCode());
                }

                @Override
                public void onAdStatusChanged(String text, int code) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + text + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                }

                @Override
                public void onPermissionShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onPermissionClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onPrivacyClick() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onPrivacyLpClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public void setOneImageLayoutParams178(View parentView, int margin) {
        if (parentView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
        // Width is screen width minus margin, and height is scaled by 386/680 in integer math; for
        // example, 1080 minus 40 gives 1040 wide and 1040 * 386 / 680 = 590 high.
        int videoWidth = (int) (DensityUtils.getScreenWidth(itemView.getContext()) - margin);
        params.width = videoWidth;
        params.height = videoWidth * 386 / 680;
        parentView.setLayoutParams(params);
    }
}
