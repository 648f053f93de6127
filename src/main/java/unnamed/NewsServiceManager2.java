/*
 * Forwards news event reports to a QjNewsServerDelegate that it looks up through ServiceLocator
 * and caches. Both report methods pass their arguments straight through. Callers share it as a
 * lazily created singleton.
 */
package unnamed;

import com.service.news.QjNewsServerDelegate;

public class NewsServiceManager2 {

    public static volatile NewsServiceManager2 instance;
    public final static String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public QjNewsServerDelegate delegate;

    public static NewsServiceManager2 getInstance() {
        if (instance == null) {
            synchronized (NewsServiceManager2.class) {
                if (instance == null) {
                    instance = new NewsServiceManager2();
                }
            }
        }
        return instance;
    }

    public QjNewsServerDelegate getDelegate() {
        if (delegate == null) {
            // Only a non-null result stays useful: a null lookup is retried on the next call, and
            // meanwhile the report methods throw NullPointerException.
            delegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return delegate;
    }

    /**
     * 上报新闻事件
     */
    public void reportEvent(String eventName, String detail) {
        getDelegate().reportEvent(eventName, detail);
    }

    public void reportEventWithExtra(String eventName, String extra, String detail) {
        getDelegate().reportEventWithExtra(eventName, extra, detail);
    }
}
