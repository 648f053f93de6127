/*
 * Holds preference key and value strings as static fields, each produced by StringDecoder.decode
 * when the class is first loaded.
 */
package unnamed;

public class PrefKeys {
    public static final String prefKeyA = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefKeyB = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefKeyC = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefKeyD = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefKeyE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefKeyF = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Unlike the keys above, these two are not final, so any code can reassign them at run time.
     */
    public static String prefValueG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String prefValueH = StringDecoder.decode(new byte[] {}, new byte[] {});
}
