/*
 * Applies the RC4 stream cipher with one static key. initState runs the key schedule into a new
 * 256-byte state, and crypt XORs the input with the keystream. Because the state is rebuilt on
 * every call, each call starts the keystream from the beginning, so the same call both encrypts
 * and decrypts.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * RC4 加解密
 */
public class Rc4Cipher {

    private static String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static byte[] crypt(byte[] input) {
        // crypt needs a key with at least one byte, because initState returns null for a key
        // without bytes.
        byte[] state = initState(key);
        byte x = 0;
        byte y = 0;
        byte[] result = new byte[input.length];

        for (int i = 0; i < input.length; ++i) {
            // Java bytes are signed, so each index is masked with 0xff: after 127, x becomes -128,
            // and -128 & 0xff is index 128.
            x = (byte) ((x + 1) & 0xff);
            y = (byte) ((y + state[x & 0xff]) & 0xff);
            byte tmp = state[x & 0xff];
            state[x & 0xff] = state[y & 0xff];
            state[y & 0xff] = tmp;
            byte xorIndex = (byte) ((state[x & 0xff] + state[y & 0xff]) & 0xff);
            result[i] = (byte) (input[i] ^ state[xorIndex & 0xff]);
        }

        return result;
    }

    public static String decryptToString(byte[] input) {
        if (input == null) { return null; }
        byte[] resultByteArray = crypt(input);
        // The bytes are decoded with the platform default charset, while the key is read as UTF-8.
        return new String(resultByteArray);
    }

    private static byte[] initState(String key) {
        byte[] sBox = new byte[256];
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte k = 0;
        int x = 0;
        for (int i = 0; i < 256; ++i) {
            sBox[i] = (byte) i;
        }
        if (keyBytes.length == 0) {
            return null;
        }
        for (int i = 0; i < 256; ++i) {
            // Key bytes are reused by taking x modulo the key length; with a 5-byte key, i = 5
            // uses key byte 0 again.
            k = (byte) ((k + sBox[i & 0xff] + keyBytes[x & 0xff]) & 0xff);
            byte tmp = sBox[i & 0xff];
            sBox[i & 0xff] = sBox[k & 0xff];
            sBox[k & 0xff] = tmp;
            ++x;
            x %= keyBytes.length;
        }

        return sBox;
    }


}
