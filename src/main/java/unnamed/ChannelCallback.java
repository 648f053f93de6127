package unnamed;

import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

/** The answer of the news channel request (QjInfoConverter.loadChannels): the channels, or a failure. */
public interface ChannelCallback {
    void onSuccess(List<QjNewsTabChannelBean> channels);

    void onFailure();
}
