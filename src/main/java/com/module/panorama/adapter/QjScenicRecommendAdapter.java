/*
 * List adapter mixing ordinary scenic spot cards with three ad item types. The type is taken from
 * each item's getItemType value. Ad types get a BravhCommItemAdHolder built in onCreateViewHolder,
 * and convert later casts back to that holder to bind the ad. Common cards record click statistics
 * according to source, then open a panorama or a web page, or show a toast when neither is
 * available. The from field is shared by all cards and is set inside the click handler.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.comm.common_res.holder.BravhCommItemAdHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader;
import unnamed.ItemTypeDelegate;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewExtensions;
import unnamed.WebPageLauncher;

public class QjScenicRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public String source;
    /**
     * It starts at 0 and keeps whatever value the last click set if a later click's source matches
     * neither branch.
     */
    public int from;

    public QjScenicRecommendAdapter(String source) {
        // No single layout is passed because each item type's layout is registered on the
        // multi-type delegate below.
        super(null);
        this.source = source;

        setMultiTypeDelegate(new ItemTypeDelegate<QjBaiduPoiPojo>() {
            @Override
            public int getItemType(QjBaiduPoiPojo qjBaiduPoiPojo) {
                return qjBaiduPoiPojo.getItemType().getValue();
            }
        });
        // All three ad types share one ad layout; only COMMON uses the card layout.
        getMultiTypeDelegate()
                .registerItemType(QjBaiduPoiPojo.ItemType.COMMON.getValue(), R.layout.qj_item_scenic_recommend_common)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD1.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD2.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD3.getValue(), R.layout.comm_item_holder_ad)
        ;
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int pos = helper.getLayoutPosition();
        if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.COMMON.getValue()) {
            helper.setText(R.id.tv_name, item.getScenicName());

            ViewGroup vParent = helper.getView(R.id.v_parent);
            vParent.setOnClickListener(v -> {
                Tracker.onClick(v);
                // The branch chosen by source decides both which statistic events fire and whether
                // from becomes 1 or 2 before the panorama is opened.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getScenicId());
                    from = 1;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.threeDMapPageClick(item.getScenicId());
                    from = 2;
                }

                // Checked in this order: a panorama wins over a web URL, and the toast is shown
                // only when there is neither.
                if (item.hasPano()) {
                    ServiceLocator.getInstance().getService(QjPanoramaService.class).openPanorama(mContext, item, source, from);
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                    WebPageLauncher.launch(mContext, item.getScenicName(), item.getUrl(), true, source);
                } else {
                    ToastUtil.showCentered(mContext.getResources().getString(R.string.no_panorama));
                }
            });

            ImageView imageView = helper.getView(R.id.iv_img);
            ImageLoader.loadImage(mContext, imageView, item.getImg());
            // Horizontal dp_4 margins on each side plus a dp_8 bottom margin space cards evenly in
            // the grid or list.
            ViewExtensions.setMargins(vParent, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4), 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4), mContext.getResources().getDimensionPixelSize(R.dimen.dp_8));
        } else if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD1.getValue()) {
            // The cast holds because onCreateViewHolder creates a BravhCommItemAdHolder for every
            // ad type.
            BravhCommItemAdHolder holder = (BravhCommItemAdHolder) helper;
            holder.bindData(item, null);
        } else if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD2.getValue()) {
            BravhCommItemAdHolder holder = (BravhCommItemAdHolder) helper;
            holder.bindData(item, null);
        } else if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD3.getValue()) {
            BravhCommItemAdHolder holder = (BravhCommItemAdHolder) helper;
            holder.bindData(item, null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every other view type falls through to the base class, which inflates the layout
        // registered for it.
        if (viewType == QjBaiduPoiPojo.ItemType.AD1.getValue() ||
                viewType == QjBaiduPoiPojo.ItemType.AD2.getValue() ||
                viewType == QjBaiduPoiPojo.ItemType.AD3.getValue()
        ) {
            // Inflated with a null parent, so the root's layout params are not taken from the
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);

            View adContainer = view.findViewById(R.id.comm_ad_container);
            // Negative dp_8 horizontal padding pushes the ad content outwards.
            adContainer.setPadding(-mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0, -mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);

            // Needs mContext to be a LifecycleOwner; any other context makes this cast throw
            // ClassCastException.
            return new BravhCommItemAdHolder(view, ((LifecycleOwner) mContext).getLifecycle());
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
