package unnamed;

/**
 * The home page's name for the app's JSON helper: getInstance() hands over {@link JsonHelper}'s converter
 * (fromJson by class or Type, toJson).
 */
public final class GsonHelper {
    private GsonHelper() {
    }

    public static JsonHelper.Converter getInstance() {
        return JsonHelper.converter;
    }
}
