package unnamed;

import android.content.Context;

import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLogoutEvent;

import org.simple.eventbus.EventBus;

/**
 * The user module's hold on the application context (appContext) and its sign-out: clear forgets the signed-in
 * user, the token and the rights, and announces the logout.
 */
public final class ContextHolder {
    public static Context appContext = AppContextHolder.getContext();

    private ContextHolder() {
    }

    public static void clear(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        QjUserCenter center = QjUserCenter.getInstance();
        center.setLogout();
        center.setUserBean(null);
        center.rights.clear();
        center.isVips = false;
        center.isAdVips = false;
        EventBus.getDefault().post(new QjLogoutEvent());
    }
}
