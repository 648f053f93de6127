/*
 * Applies an on/off setting to a VideoControlCallback, forcing it on when the mask's low bit is
 * set.
 */
package unnamed;

/**
 * 设置切换工具类，提供带默认值的设置切换功能
 */
public final class ToggleHelper {

    /**
     * 设置切换，bitmask第1位为1时使用默认值true
     */
    public static void applyWithDefaults(VideoControlCallback callback, boolean enabled, int bitmask, Object ignored) {
        // Any non-null last argument is rejected.
        if (ignored != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // For example mask 1 or 3 forces true; mask 2 keeps enabled.
        if ((bitmask & 1) != 0) {
            enabled = true;
        }
        callback.setEnabled(enabled);
    }
}
