/*
 * Holds one shared date formatter, built from a decoded pattern in the default locale, plus a
 * static counter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateConstants extends BaseViewModel {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    public static int count;
}
