/*
 * Eagerly created singleton holding a SignUtil and a signKey field; getAppKey ignores its Context
 * and always returns the same decoded string.
 */
package unnamed;

import android.content.Context;

import com.comm.common_sdk.utils.SignUtil;

public class AppSigner {
    public String signKey = "";

    public static final AppSigner instance = new AppSigner();

    public final SignUtil signUtil = new SignUtil();

    public static AppSigner getInstance() {
        return instance;
    }

    public String getAppKey(Context context) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }
}
