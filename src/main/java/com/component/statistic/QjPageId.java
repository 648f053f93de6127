package com.component.statistic;

/**
 * The page the user is on, for the statistics: each page sets its id when it shows (onResume), and
 * reports the page it left (lastPageId) when it goes (onPause).
 */
public class QjPageId {

    /** Kotlin callers use QjPageId.instance. */
    public static final QjPageId instance = new QjPageId();

    /** Java callers also use QjPageId.Companion.getInstance(). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public QjPageId getInstance() {
            return instance;
        }
    }

    private volatile String pageId = "";
    private volatile String lastPageId = "";

    private QjPageId() {
    }

    public static QjPageId getInstance() {
        return instance;
    }

    public String getPageId() {
        return pageId;
    }

    /** The page that showed before becomes the last page. */
    public synchronized void setPageId(String pageId) {
        this.lastPageId = this.pageId;
        this.pageId = pageId == null ? "" : pageId;
    }

    public String getLastPageId() {
        return lastPageId;
    }

    public void setLastPageId(String lastPageId) {
        this.lastPageId = lastPageId == null ? "" : lastPageId;
    }
}
