package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/** The news list's view (MVP), QjBaseNewsFragment: what QjNewsPresenter and QjCommonNewsPresenter tell it. */
public interface NewsView extends IView {

    Activity getActivity();

    /** The items of the page asked for; null when the request failed. */
    void getNewsList(String ydUserId, List<QjInfoItemBean> list);

    /** The request is over (failed): stop the refresh/loading views. */
    void cancelLoading(boolean showRefreshTips);

    default void updateNetwork(boolean isAvailable, boolean isMobile) {
    }
}
