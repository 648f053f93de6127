/*
 * Holds one shared Gson, built once with complex map-key serialization, pretty printing and a
 * fixed date pattern, and uses it to parse JSON into any given Type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {
    public static Gson gson;
    static {
        gson = new GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().setDateFormat(StringDecoder.decode(new byte[]{}
                , new byte[]{})).create();
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
