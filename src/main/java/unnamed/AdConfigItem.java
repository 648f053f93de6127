package unnamed;

/**
 * One ad position as the ad configuration service gives it: id, type, priority among the popups, the ms to wait
 * before requesting it, and its union ({@link AdSourceInfo}).
 */
public class AdConfigItem {
    private String adId = "";
    private int adType;
    private int priority;
    private int adValue;
    private AdSourceInfo sourceInfo;
    /** the position's state as the configuration gives it (0: none given) */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getAdValue() {
        return adValue;
    }

    public void setAdValue(int adValue) {
        this.adValue = adValue;
    }

    public AdSourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public AdSourceInfo getAdSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(AdSourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }
}
