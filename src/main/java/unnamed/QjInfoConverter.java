package unnamed;

import android.text.TextUtils;

import android.content.Context;

import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
            bean.setCtype(item.getCtype());
            bean.setDtype(item.getDtype());
            out.add(bean);
        }
        return out;
    }

    /**
     * Fills in what a content item (e.g. one of Baidu's) brings besides its text: its pictures (the first is the
     * row's picture when none is set) and its exposure-monitor addresses (kept when given).
     */
    public void applyExtras(QjInfoItemBean bean, List<String> imageUrls, List<String> monitorUrls) {
        if (bean == null) {
            return;
        }
        if (imageUrls != null && !imageUrls.isEmpty()) {
            bean.setImage_urls(new ArrayList<>(imageUrls));
            if (TextUtils.isEmpty(bean.getImage_url())) {
                bean.setImage_url(imageUrls.get(0));
            }
        }
        if (monitorUrls != null) {
            bean.setStdMonitorUrls(new ArrayList<>(monitorUrls));
        }
    }

    /**
     * Asks the news backend for its channels (QjNewsFrameLayout, QjHotNewsFragment); the answer comes on the main
     * thread: the channels, or onFailure when the request fails or the server answers with an error.
     */
    public void loadChannels(ChannelCallback callback) {
        RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class).requestChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer != null && answer.isSuccess() && answer.getData() != null) {
                        callback.onSuccess(answer.getData());
                    } else {
                        callback.onFailure();
                    }
                }, error -> callback.onFailure());
    }

    /** The channel tabs of the served channels, in their order; a channel without an id or a name is left out. */
    public List<QjChannelListBean.ChannelsBean> buildChannelList(Context context, List<QjNewsTabChannelBean> channels, boolean highlight) {
        List<QjChannelListBean.ChannelsBean> tabs = new ArrayList<>();
        if (channels == null) {
            return tabs;
        }
        for (QjNewsTabChannelBean channel : channels) {
            if (channel == null || TextUtils.isEmpty(channel.getChannelId()) || TextUtils.isEmpty(channel.getChannelName())) {
                continue;
            }
            tabs.add(new QjChannelListBean.ChannelsBean(channel.getChannelId(), channel.getChannelName(), channel.getSource()));
        }
        return tabs;
    }

    /** The same tabs under the name QjNewsFrameLayout calls. */
    public List<QjChannelListBean.ChannelsBean> convertChannels(Context context, List<QjNewsTabChannelBean> channels, boolean highlight) {
        return buildChannelList(context, channels, highlight);
    }

    /** The tabs' names, for the channel picker popup. */
    public List<String> getTabNames(List<QjChannelListBean.ChannelsBean> tabs) {
        List<String> names = new ArrayList<>();
        if (tabs != null) {
            for (QjChannelListBean.ChannelsBean tab : tabs) {
                names.add(tab.getChannel_name());
            }
        }
        return names;
    }

    /** The same names under the name QjNewsFrameLayout calls. */
    public List<String> getChannelNames(List<QjChannelListBean.ChannelsBean> tabs) {
        return getTabNames(tabs);
    }
}
