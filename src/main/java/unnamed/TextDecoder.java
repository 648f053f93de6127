package unnamed;

import java.net.URLDecoder;

/** Undoes the URL encoding of the parameters a web page hands over (as they stand when not encoded). */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
