/*
 * Gives lazy, single-instance access to the news delegate from ServiceLocator and forwards
 * fragment, title and event calls to it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.news.QjNewsServerDelegate;

/**
 * 新闻帮助类
 */
public class NewsServiceManager {
    public final static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjNewsServerDelegate newsDelegate;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile NewsServiceManager instance = null;

    public static NewsServiceManager getInstance() {
        if (instance == null) {
            synchronized (NewsServiceManager.class) {
                if (instance == null) {
                    instance = new NewsServiceManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取新闻Fragment
     * @return Fragment
     */
    public Fragment getFragment() {
        // Returns null instead of a fragment when no news delegate is registered.
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().getNewsFragment();
    }



    public QjNewsServerDelegate getDelegate() {

        // Only a found delegate is cached, so a null lookup is repeated on the next call.
        if (newsDelegate == null) {
            newsDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);

        }

        return newsDelegate;

    }

    public  String getNewsTitle(Context context, int length) {

        // length is passed through unchanged, and the delegate decides how it shapes the title.
        return getDelegate().getNewsTitle(context,length);
    }

    /**
     * 传递新闻事件
     */
    public void sendNewsEvent(String action,String leftTitle){
        getDelegate().sendNewsEvent(action,leftTitle);
    }
    /**
     * 上报新闻事件
     */
    public void reportNewsEvent(String action,String administrativeCodeNum,String cityNameValue){
        getDelegate().reportNewsEvent(action,administrativeCodeNum,cityNameValue);
    }


}
