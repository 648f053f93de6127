/*
 * Binds search result items to rows showing the scenic spot name and a location line of province,
 * city and area. Clicking a row records a statistic and opens the spot's panorama with from set to
 * 2. If there is no panorama, it opens the spot's web page when a URL exists, and otherwise shows
 * a toast.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WebPageLauncher;

public class QjSearchResultAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public QjSearchResultAdapter() {
        super(R.layout.qj_item_search_result);
    }

    public QjSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        // A separator follows province and city only when that part is non-empty. With an empty
        // province, city X and area Y, the line reads X, the separator, then Y.
        helper.setText(R.id.tv_scene_name, item.getScenicName())
                .setText(R.id.tv_scenic_location, item.getProvince() + (TextUtils.isEmpty(item.getProvince()) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})) + item.getCity() + (TextUtils.isEmpty(item.getCity()) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})) + item.getArea());

        helper.getView(R.id.rl_search_result_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.hasPano()) {
                // from is always 2 here, unlike QjScenicRecommendAdapter, which chooses it based
                // on source.
                ServiceLocator.getInstance().getService(QjPanoramaService.class).openPanorama(mContext, item, StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (!TextUtils.isEmpty(item.getUrl())) {
                WebPageLauncher.launch(mContext, item.getScenicName(), item.getUrl(), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ToastUtil.showCentered(mContext.getResources().getString(R.string.no_panorama));
            }
        });
    }
}
