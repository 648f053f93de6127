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
    }

    public String imgUrl;
    public String url;
    public int showLogo;
    public List<Param> params;

    /** The parameters, under the name ParamReader reads them by. */
    public List<Param> getParamList() {
        return params;
    }

    /** Whether the slot shows the ad mark (showLogo == 1). */
    public boolean isShowLogo() {
        return showLogo == 1;
    }
}
