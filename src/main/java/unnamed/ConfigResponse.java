/*
 * Parses the unpacked config JSON into both raw JsonObject sections and typed beans, and writes it
 * back out. Because the Adapter is bound through @JsonAdapter, any Gson that parses or serializes
 * ConfigResponse uses it. Reading fills all six fields. Writing emits only primaryConfig and
 * secondaryConfig under "global" and "switches".
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The unpacked app config: {"global": {...settings...}, "switches": {...on/off flags...}}. The config code reads the
 * two parts under several names (primaryConfig/configA = global, secondaryConfig/configB = switches).
 * AppConfig3 reads the two parts typed: a (GlobalEntity) and b (SwitchEntity).
 */
@JsonAdapter(ConfigResponse.Adapter.class)
public class ConfigResponse {
    public JsonObject primaryConfig;
    public JsonObject secondaryConfig;
    /**
     * After read, configA is the same object as primaryConfig and configB the same as
     * secondaryConfig, so a change made through one name shows under the other.
     */
    public JsonObject configA;
    public JsonObject configB;
    public GlobalEntity a;
    public SwitchEntity b;

    static final class Adapter extends TypeAdapter<ConfigResponse> {
        @Override
        public void write(JsonWriter out, ConfigResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("global");
            writeObject(out, value.primaryConfig);
            out.name("switches");
            writeObject(out, value.secondaryConfig);
            out.endObject();
        }

        private static void writeObject(JsonWriter out, JsonObject o) throws IOException {
            if (o == null) {
                out.nullValue();
            } else {
                // jsonValue inserts the section's JSON text as it stands, so nested values are
                // written unchanged.
                out.jsonValue(o.toString());
            }
        }

        @Override
        public ConfigResponse read(JsonReader in) throws IOException {
            JsonElement root = JsonParser.parseReader(in);
            // Gson's parser yields JsonNull rather than null for a JSON null, so null, arrays and
            // primitives all end here and give a null result.
            if (root == null || !root.isJsonObject()) {
                return null;
            }
            JsonObject o = root.getAsJsonObject();
            ConfigResponse r = new ConfigResponse();
            // A missing or non-object "global" becomes an empty object, so the typed bean is built
            // from {} instead of being null; e.g. {"switches":{}} gives an empty global and empty
            // switches.
            r.primaryConfig = r.configA = o.has("global") && o.get("global").isJsonObject()
                    ? o.getAsJsonObject("global") : new JsonObject();
            r.secondaryConfig = r.configB = o.has("switches") && o.get("switches").isJsonObject()
                    ? o.getAsJsonObject("switches") : new JsonObject();
            Gson gson = new Gson();
            r.a = gson.fromJson(r.primaryConfig, GlobalEntity.class);
            // A plain Gson is used per read, so the beans parse with default field naming.
            r.b = gson.fromJson(r.secondaryConfig, SwitchEntity.class);
            return r;
        }
    }
}
