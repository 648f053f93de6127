package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.user.QjUserService;

/**
 * The user's coupons as the popups see them: refresh() claims anew through the user service after a popup
 * changed them (nobody is signed in here, so nothing is claimed).
 */
public class CouponManager {

    private static final CouponManager INSTANCE = new CouponManager();

    public static CouponManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        QjUserService service = ARouter.getInstance().navigation(QjUserService.class);
        if (service != null) {
            service.requestCoupon(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }
}
