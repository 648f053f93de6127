/*
 * Matches the device's reported brand and model against decoded constants, ignoring case. isBrand
 * holds the single brand comparison, which isBrandInAllowlist uses for keys C and D only;
 * isModelMatch checks Build.MODEL against two decoded names.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class BrandChecker {
    /**
     * Returns false when Build.BRAND is null or empty, and also when brand is null, since
     * equalsIgnoreCase(null) is false; otherwise case differences are ignored.
     */
    public static boolean isBrand(final String brand) {
        final String productBrand = Build.BRAND;
        return !TextUtils.isEmpty(productBrand) && productBrand.equalsIgnoreCase(brand);
    }

    public static final String BRAND_KEY_A = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_B = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_C = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_D = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_E = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_F = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_G = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_H = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_I = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_J = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_K = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_L = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_M = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_N = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_O = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String BRAND_KEY_P = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Only BRAND_KEY_C and BRAND_KEY_D are consulted here; none of this class's methods read the
     * other keys.
     */
    public static boolean isBrandInAllowlist() {
        return (isBrand(BRAND_KEY_C) || isBrand(BRAND_KEY_D));
    }

    public static boolean isModelMatch() {
        final String model = Build.MODEL;
        // Either of two decoded model names, compared without regard to case, gives true.
        return (model.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {})) || (model.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))));
    }
}
