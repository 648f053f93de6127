/*
 * Keeps a counter per upload type and city in PreferenceStore2 that starts at 1, reports it to the
 * listener only while it is 10 or less, and raises it by one on every call, reported or not.
 */
package unnamed;

/**
 * 频次记录工具类
 */
public class EventRateLimiter {
    public static String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public interface CountListener {
        public void onCounted(String uploadType, String num);
    }

    /**
     * 获取缓存中的数量，未超过 10 次时回调当前次数，并将计数加一后写回
     *
     * @param uploadType 上传类型
     * @param cityName   城市名称 拼接区分
     * @param listener   计数回调接口
     */
    public static void incrementCount(String uploadType, String cityName, CountListener listener) {
        final String key = uploadType + cityName;
        int count = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, 1);
        // The 11th call reads 11, skips the listener and stores 12.
        if (count <= 10) {
            if (listener != null) {
                listener.onCounted(uploadType, count + "");
            }
        }
        count++;
        PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, count);//更新存储量
    }
}
