/*
 * Hands out one shared instance whose fromJson, toJson and parseList pass straight to JsonHelper's
 * static methods, so empty or unparsable text gives null, or an empty list from parseList.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/** JSON conversion through an instance (JsonUtils.getInstance().fromJson(...)); the work is JsonHelper's. */
public class JsonUtils {
    /**
     * getInstance and instance both return this same object.
     */
    private static final JsonUtils INSTANCE = new JsonUtils();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    public static JsonUtils instance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> cls) { return JsonHelper.fromJson(json, cls); }
    public <T> T fromJson(String json, Type type) { return JsonHelper.fromJson(json, type); }
    public String toJson(Object o) { return JsonHelper.toJson(o); }
    public <T> List<T> parseList(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
}
