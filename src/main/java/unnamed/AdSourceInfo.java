/*
 * Holds one ad source's settings for an ad position behind plain getters and setters, with no
 * checks on the values stored.
 */
package unnamed;

/** The union (ad source) serving an ad position: its name and ids, landing url and request timeout (seconds). */
public class AdSourceInfo {
    /**
     * The strings start as empty strings, so each getter returns non-null until a setter stores
     * null.
     */
    private String adSource = "";
    private String adUnitId = "";
    private String sourceName = "";
    private String sourceId = "";
    private String sourceUrl = "";
    /**
     * Zero until setTimeout is called; with no range check, a negative value is kept as given.
     */
    private long timeout;

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
