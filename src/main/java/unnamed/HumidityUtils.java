package unnamed;

/**
 * The humidity's level text, as the 24-hour index card names it: the rule stands in WeatherUtils.getLevelDesc
 * (below 30 one level, up to 80 the next, above that the last).
 */
public final class HumidityUtils {
    private HumidityUtils() {
    }

    public static String getLevelDesc(float humidity) {
        return WeatherUtils.getLevelDesc(humidity);
    }
}
