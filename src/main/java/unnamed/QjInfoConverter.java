package unnamed;

import android.text.TextUtils;

import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the news backend's items into the news list's items (QjCommonNewsPresenter, QjHotInfoPresenter).
 */
public class QjInfoConverter {

    private static final QjInfoConverter INSTANCE = new QjInfoConverter();

    public static QjInfoConverter getInstance() {
        return INSTANCE;
    }

    /** The list items of the served items, in their order; an item without a title is left out. Never null. */
    public List<QjInfoItemBean> convert(List<QjHotInforItemBean> items) {
        List<QjInfoItemBean> out = new ArrayList<>();
        if (items == null) {
            return out;
        }
        for (QjHotInforItemBean item : items) {
            if (item == null || TextUtils.isEmpty(item.getTitle())) {
                continue;
            }
            QjInfoItemBean bean = new QjInfoItemBean();
            bean.setDocid(item.getId());
            bean.setTitle(item.getTitle());
            bean.setSummary(item.getSummary());
            bean.setSource(item.getSource());
            bean.setUrl(item.getUrl());
            List<String> images = item.getImages();
            if (images != null && !images.isEmpty()) {
                bean.setImage_urls(new ArrayList<>(images));
                bean.setImage_url(images.get(0));
            }
            bean.setUpdate_time(item.getPublishTime());
            out.add(bean);
        }
        return out;
    }
}
