package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad as the ad code sees it: the position and source it came from, its links (click, target, deep link), how a
 * click acts on it (actionType 1 browser, 2 download, 3 web loop, 4 deep link), the tracking links of each event,
 * and which events were already reported (each is reported once).
 */
public class AdInfo {
    public String adPosition;
    public String adSource;
    public int adType;
    public long sourceType;
    public int actionType;
    public String clickUrl;
    public String targetUrl;
    public String deepLink;
    public boolean exposeReported;
    public boolean clickReported;
    public boolean deepLinkReported;
    public long exposeTime;
    public long clickTime;
    public final Map<Integer, List<String>> trackingUrls = new HashMap<>();

    /** The tracking links of one event type (never null). */
    public List<String> getTrackingUrls(int eventType) {
        List<String> urls = trackingUrls.get(eventType);
        return urls == null ? new ArrayList<>() : urls;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /** The info of the ad library's model (its position and source), or null without one. */
    public static AdInfo of(OsAdCommModel<?> model) {
        if (model == null) {
            return null;
        }
        AdInfo info = new AdInfo();
        info.adPosition = model.getAdPosition();
        info.adSource = model.getAdSource();
        return info;
    }
}
