package unnamed;

import java.util.List;

public class TextUtils2 {

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlankText(String text) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(text)) {
            return true;
        }
        if ("".equals(text)) {
            return true;
        }
        if (text != null && !text.trim().equals("")) {
            return false;
        }
        return true;
    }

    /** The home page's name for {@link #isBlankText(String)}. */
    public static boolean isEmpty(String text) {
        return isBlankText(text);
    }

    /** The home page's name for {@link #log(String)}. */
    public static void print(String msg) {
        log(msg);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void reserved(String aaa) {
    }

    /** Debug log line (goes to {@link DebugLog}). */
    public static void log(String msg) {
        DebugLog.log(msg);
    }
}
