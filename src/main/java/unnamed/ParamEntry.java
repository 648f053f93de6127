/*
 * A serializable key/value pair holding one page parameter. ParamItem extends it with the same two
 * fields for the ad library's callbacks. Both fields may be null, since neither constructor nor
 * setters check them.
 */
package unnamed;

import java.io.Serializable;

/**
 * 一个页面参数（key / value），H5 传入的参数列表逐项解析成它
 */
public class ParamEntry implements Serializable {

    /**
     * Java serialization compares this id on read, so changing it makes entries serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public ParamEntry() {
    }

    public ParamEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
