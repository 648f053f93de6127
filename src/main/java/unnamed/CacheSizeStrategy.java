/*
 * Sizes caches from the app's memory class: each of the five constants pairs a level number with a
 * rule that multiplies ActivityManager.getMemoryClass() by a fraction and by 1024, truncates to
 * int and caps the result. Small and tiny share one formula (0.2%, cap 150) and return 0 when the
 * service lookup throws; large uses 0.5% with cap 500, medium and mini 0.08% with cap 80, and
 * these three let a failed lookup throw.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public interface CacheSizeStrategy {
    /**
     * Level numbers do not follow size: tiny 0, small 1, large 2, medium 3, mini 4.
     */
    int getLevel();
    public static final  CacheSizeStrategy SMALL_CACHE = new CacheSizeStrategy() {
        @Override
        public int getLevel() {
            return 1;
        }

        @Override
        public int getSizeLimit(Context context) {
            int memoryClass = 0;
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                memoryClass = am.getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the lookup or getMemoryClass yields 0 instead of an exception.
                return 0;
            }
            // For example a memory class of 64 gives 131, and 256 gives 524 before the cap.
            int memoryClassBytes = (int) (memoryClass * 0.002f * 1024);//取0.2%
            // Values of 150 or more become 150, so 256 ends at 150.
            if (memoryClassBytes >= 150) memoryClassBytes = 150;
            return memoryClassBytes;
        }
    };

    /**
     * Same computation as SMALL_CACHE; only the level differs.
     */
    public static final CacheSizeStrategy TINY_CACHE = new CacheSizeStrategy() {
        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getSizeLimit(Context context) {
            int memoryClass = 0;
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                memoryClass = am.getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            int memoryClassBytes = (int) (memoryClass * 0.002f * 1024);//取0.2%
            if (memoryClassBytes >= 150) memoryClassBytes = 150;
            return memoryClassBytes;
        }
    };

    public static final  CacheSizeStrategy LARGE_CACHE = new CacheSizeStrategy() {
        @Override
        public int getLevel() {
            return 2;
        }

        @Override
        public int getSizeLimit(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int memoryClass = am.getMemoryClass();
            // For example 64 gives 327, and 256 gives 1310, which the cap lowers to 500.
            int memoryClassBytes = (int) (memoryClass * 0.005f * 1024);//取0.5%
            if (memoryClassBytes >= 500) memoryClassBytes = 500;
            return memoryClassBytes;
        }
    };

    public static final CacheSizeStrategy MEDIUM_CACHE = new CacheSizeStrategy() {
        @Override
        public int getLevel() {
            return 3;
        }

        @Override
        public int getSizeLimit(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int memoryClass = am.getMemoryClass();
            // For example 64 gives 52, and 256 gives 209, capped to 80.
            int memoryClassBytes = (int) (memoryClass * 0.0008f * 1024);
            if (memoryClassBytes >= 80) memoryClassBytes = 80;
            return memoryClassBytes;
        }
    };

    /**
     * Same computation as MEDIUM_CACHE; only the level differs.
     */
    public static final CacheSizeStrategy MINI_CACHE = new CacheSizeStrategy() {
        @Override
        public int getLevel() {
            return 4;
        }

        @Override
        public int getSizeLimit(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int memoryClass = am.getMemoryClass();
            int memoryClassBytes = (int) (memoryClass * 0.0008f * 1024);
            if (memoryClassBytes >= 80) memoryClassBytes = 80;
            return memoryClassBytes;
        }
    };

    int getSizeLimit(Context context);
}
