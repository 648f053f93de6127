package unnamed;

import java.util.List;

/**
 * An operation slot ("yyw") of the ad configuration: its picture and link, whether the ad mark is drawn, and
 * extra key/value parameters (read by ListParser / ParamReader / HeaderParsers).
 */
public class AdYywBean {

    /** One key/value parameter of a slot. */
    public static class Param {
        public String key;
        public String value;

        /** the key, as HuafeiPayPopup (name()) and RetainPopupManager (getKey()) read it */
        public String name() { return key; }
        public String getKey() { return key; }

        /** the value, as HuafeiPayPopup (value()) and RetainPopupManager (getValue()) read it */
        public String value() { return value; }
        public String getValue() { return value; }
    }

    public String imgUrl;
    public String url;
    public int showLogo;
    public List<Param> params;
    /** how long the slot stays before the next one turns in (ms); null when the config gives none */
    public Integer duration;
    /** whether the slot carries a reward (non-zero) and the money of the reward */
    public int rewardFlag;
    public int moneyValue;

    public int getRewardFlag() {
        return rewardFlag;
    }

    public int getMoneyValue() {
        return moneyValue;
    }

    /** The parameters, under the name ParamReader reads them by. */
    public List<Param> getParamList() {
        return params;
    }

    /** The parameters, as HuafeiPayPopup (items()) and RetainPopupManager (getParamItems()) read them. */
    public List<Param> items() {
        return params;
    }

    public List<Param> getParamItems() {
        return params;
    }

    /** How long the slot stays (ms): its duration, or 3 s when none is given. */
    public long durationMillis() {
        return duration == null ? 3000L : duration;
    }

    /** Whether the slot shows the ad mark (showLogo == 1). */
    public boolean isShowLogo() {
        return showLogo == 1;
    }
}
