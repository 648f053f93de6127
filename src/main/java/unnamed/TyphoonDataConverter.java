package unnamed;

/** Opens the typhoon answer's encoded list (typhoon_v3) to its JSON text. */
public final class TyphoonDataConverter {

    private TyphoonDataConverter() {
    }

    public static String convert(String data) {
        return TyphoonDecoder.decrypt(data);
    }
}
