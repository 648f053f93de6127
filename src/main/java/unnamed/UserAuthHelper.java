package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;

/**
 * The red-packet page's door to the user module (QjUserService): sign-in check and sign-in, the VIP (paid card)
 * page, the user pages and paying. Sign-in is not signed in unless the user service finds a valid token.
 */
public final class UserAuthHelper {
    private static final UserAuthHelper INSTANCE = new UserAuthHelper();

    private UserAuthHelper() {
    }

    public static UserAuthHelper getInstance() {
        return INSTANCE;
    }

    private static QjUserService service() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    /** The VIP (paid card) page. */
    public void openVipPage(Context context, boolean isNewUser) {
        QjUserService service = service();
        if (service != null) {
            service.openPaidCard(context, isNewUser);
        }
    }

    /** One of the user pages by its address. */
    public void openPage(Context context, String url, Context activity) {
        QjUserService service = service();
        if (service == null) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            service.openPage(context, url, (FragmentActivity) activity);
        } else {
            service.openPage(context, url);
        }
    }

    /** Tells callback whether the user is signed in (token checked by the user service). */
    public void checkLoginStatus(DataCallback callback) {
        if (callback == null) {
            return;
        }
        QjUserService service = service();
        if (service != null) {
            service.checkToken(callback);
        } else {
            callback.onCheckToken(false);
        }
    }

    /** Opens the sign-in page of the provider. */
    public void login(Context context, String provider) {
        QjUserService service = service();
        if (service != null) {
            service.toLogin(context, provider);
        }
    }

    /** The pay channel the app is configured for. */
    public String getPayChannel(Context context) {
        QjUserService service = service();
        return service == null ? "" : service.getConfigCode(context);
    }

    /** Pays priceBean through the channel (signing in first where needed); callback hears the ending. */
    public void pay(Context context, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean, int payType,
                    PayCallback callback) {
        QjUserService service = service();
        if (service != null && context instanceof ComponentActivity) {
            service.pay((ComponentActivity) context, provider, priceBean, payExtraBean, payType, callback);
        }
    }
}
