/*
 * Deprecated serializable holder of a version number and a list of config items. Each item has an
 * id, type, url, name and three Long timestamps, and describeType turns the item's type string
 * into one of three labels, or a fallback label when none matches.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class VersionConfig implements Serializable {

    public int version;

    public List<ConfigItem> items;

    public static class ConfigItem {

        public String id;

        public String type;

        public String url;

        public String name;

        public Long startTime;

        public Long endTime;

        public Long createTime;

        public String describeType() {
            // The checks run in order and the first match wins; TextUtils.equals accepts null, so
            // a null type falls through to the fallback.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}
