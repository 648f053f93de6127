/*
 * Probes once, when the class loads, whether five named classes can be loaded, keeping each answer
 * in a static flag so later checks cost nothing.
 */
package unnamed;

public class ClassAvailability {
    public static final boolean hasFirstClass = isClassPresent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    public static final boolean hasSecondClass = isClassPresent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    public static final boolean hasThirdClass = isClassPresent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    public static final boolean hasFourthClass = isClassPresent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    public static final boolean hasFifthClass = isClassPresent(StringDecoder.decode(new byte[] {}, new byte[] {}));

    /**
     * Class.forName also initialises a found class, so a probe can run its static code; only
     * ClassNotFoundException is caught, so other linkage errors propagate.
     */
    public static boolean isClassPresent(String className) {
        boolean present;
        try {
            Class.forName(className);
            present = true;
        } catch (ClassNotFoundException ex) {
            present = false;
        }
        return present;
    }
}
