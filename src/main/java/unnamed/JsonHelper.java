package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's JSON helper over Gson: fromJson (by class or Type), toJson, parseList (a JSON array to a list of one
 * class). Text that does not parse gives null (an empty list for parseList) and a log line, as the callers test for
 * null. Called statically (JsonHelper.fromJson), through the nested VoiceConverter (statically) and through the
 * converter / instance / Companion fields and getInstance().
 */
public final class JsonHelper {

    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    /** Instance-style access (JsonHelper.converter.fromJson(...)). */
    public static final class Converter {
        public <T> T fromJson(String json, Class<T> cls) { return JsonHelper.fromJson(json, cls); }
        public <T> T fromJson(String json, Type type) { return JsonHelper.fromJson(json, type); }
        public String toJson(Object o) { return JsonHelper.toJson(o); }
        public <T> List<T> parseList(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
        public <T> List<T> fromJsonList(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
    }

    /** The same conversions under the name the voice and pay code use. */
    public static final class VoiceConverter {
        private VoiceConverter() {
        }

        public static <T> T fromJson(String json, Class<T> cls) { return JsonHelper.fromJson(json, cls); }
        public static <T> T fromJson(String json, Type type) { return JsonHelper.fromJson(json, type); }
        public static String toJson(Object o) { return JsonHelper.toJson(o); }
        public static <T> List<T> parseList(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
        public static <T> List<T> fromJsonList(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
        public static <T> List<T> convert(String json, Class<T> cls) { return JsonHelper.parseList(json, cls); }
        public static String convert(Object o) { return JsonHelper.toJson(o); }
    }

    public static final Converter converter = new Converter();
    public static final Converter instance = converter;
    public static final Converter Companion = converter;

    private JsonHelper() {
    }

    public static Converter getInstance() {
        return converter;
    }

    public static Gson gson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty() || cls == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            Logger2.e("JsonHelper", "not " + cls.getName() + ": " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty() || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            Logger2.e("JsonHelper", "not " + type + ": " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty() || cls == null) {
            return list;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root != null && root.isJsonArray()) {
                JsonArray array = root.getAsJsonArray();
                for (JsonElement e : array) {
                    list.add(GSON.fromJson(e, cls));
                }
            }
        } catch (RuntimeException e) {
            Logger2.e("JsonHelper", "not a list of " + cls.getName() + ": " + e.getMessage());
        }
        return list;
    }
}
