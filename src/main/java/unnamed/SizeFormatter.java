package unnamed;

import java.util.Locale;

/** A byte count as people read it (B, KB, MB, GB; one decimal from KB on), e.g. for a download's progress. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
