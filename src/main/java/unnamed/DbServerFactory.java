package unnamed;

import com.service.dbcitys.QjDBServerDelegateSub;

/** Looks up the followed-city store's service (DefaultCityChecker). */
public final class DbServerFactory {
    private DbServerFactory() {
    }

    public static QjDBServerDelegateSub create() {
        return ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
    }
}
