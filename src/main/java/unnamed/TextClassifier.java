/*
 * Maps input text to a fixed label by testing it for decoded substrings, in two independent
 * mappings.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextClassifier {
    public static String mapFirstMatch(@NonNull String input) {
        // The checks run in order, so when both substrings occur, the first one's label wins. No
        // match gives an empty string, not null.
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    public static String mapSecondMatch(@NonNull String input) {
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }
}
