package unnamed;

import android.text.TextUtils;

import java.util.Collections;

/**
 * The gift (coupon) that the 19 pack's retain ad gave: as on the new 19 page, the coupon is handed to
 * RightsRefresher.verifyFirstEntry, which posts it to the server for the user.
 */
public final class RetainGiftHelper {
    private RetainGiftHelper() {
    }

    public static void notifyGiftReceived(RetainPopupManager.RetainCallback callback, String couponId) {
        if (TextUtils.isEmpty(couponId)) {
            return;
        }
        RightsRefresher.verifyFirstEntry(result -> {
        }, Collections.singletonList(couponId));
    }
}
