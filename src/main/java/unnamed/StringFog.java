package unnamed;

/** Hidden-string decoding under the name some files use: the same as StringDecoder (the data as it stands). */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
