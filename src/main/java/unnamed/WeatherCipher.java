package unnamed;

/**
 * Unpacks the weather answer's packed sections (45 days, 3-day comparison, typhoon): Base64 of gzip JSON, as
 * CodecUtils reads it; text that is already JSON passes as it is.
 */
public final class WeatherCipher {

    private WeatherCipher() {
    }

    public static String decrypt(String packed) {
        if (packed == null) {
            return null;
        }
        return CodecUtils.decode(packed);
    }
}
