package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.component.statistic.event.QjMainTabItem;
import com.service.main.WeatherMainService;
import com.service.user.QjUserService;

/**
 * What the pages ask of the running app: the Application, the user service, and the main screen's tabs (which tab
 * shows, back to the home tab). The tabs are reached through the main module's service (WeatherMainService).
 * Callers use AppHolder.instance, AppHolder.getInstance() and the static getUserService().
 */
public final class AppHolder {

    public static final AppHolder instance = new AppHolder();

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return instance;
    }

    public Application getApplication() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app instanceof Application ? (Application) app : null;
    }

    public static QjUserService getUserService() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    private static WeatherMainService mainService() {
        return ServiceLocator.getInstance().getService(WeatherMainService.class);
    }

    /** Whether the main screen shows a tab other than the home tab. */
    public boolean isOtherTabShowing() {
        WeatherMainService service = mainService();
        return service != null && !TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, service.getCurrentSelectTab());
    }

    /**
     * Whether the install's channel attribution has come back: it comes from the attribution (statistics) SDK,
     * a stand-in here that reports none.
     */
    public boolean isAttributed() {
        return false;
    }

    public void switchToHomeTab() {
        WeatherMainService service = mainService();
        if (service != null) {
            service.switchToHomeTab();
        }
    }

    /** A city of the list was chosen for the home page: the home tab comes to the front. */
    public void onCitySelected() {
        switchToHomeTab();
    }
}
