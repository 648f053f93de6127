/* Stand-in for halomobi SSP's error reporter (obfuscated into unnamed): logs that an ad download failed; nothing is
   sent. */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        LogUtils.w("ad download failed");
    }
}
