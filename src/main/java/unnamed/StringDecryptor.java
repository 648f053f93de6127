package unnamed;

/**
 * Another called form of the app's string helper: gives back its data as it stands, through {@link StringDecoder}.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
