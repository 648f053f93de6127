package unnamed;

import com.jess.arms.mvp.IView;
import com.module.weathernews.bean.QjInfoStreamAd;

/** The video-news list as its presenter sees it: the first in-list ad is put in, or taken out when closed. */
public interface VideoView extends IView {

    void insertHotWeatherFirstAd(QjInfoStreamAd ad);

    void closeAd(QjInfoStreamAd ad);
}
