package unnamed;

/**
 * What the app keeps of one ad position's configuration: ad type, union (source) and its ids, and the delays of
 * the popups that wait for the ad (seconds; 0 when the configuration gives none).
 */
public class AdConfig {
    private int adType;
    private String adId = "";
    private String adSource = "";
    private String adUnitId = "";
    private String sourceName = "";
    private String sourceId = "";
    private String sourceUrl = "";
    private Integer delaySeconds = 0;
    private Integer countdownSeconds = 0;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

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

    public Integer getDelaySeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(Integer delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    /** The delay in seconds (0 when none). */
    public int getDelay() {
        return delaySeconds == null ? 0 : delaySeconds;
    }

    /** The delay in seconds as the popup controller reads it (delayTime). */
    public Integer getDelayTime() {
        return getDelay();
    }

    public Integer getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(Integer countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }
}
