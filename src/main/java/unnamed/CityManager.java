package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The cities the widgets and the voice player show, from the followed cities' store ({@link AdController}). */
public final class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    private CityManager() {
    }

    public static CityManager getInstance() {
        return INSTANCE;
    }

    /** The default (home) city. */
    public AttentionCityEntity getAttentionCity() {
        return AdController.getInstance().getDefaultCity();
    }

    /** The located city, or the default city when there is none. */
    public AttentionCityEntity getCurrentCity() {
        AttentionCityEntity located = AdController.getInstance().getLocationCity();
        return located != null ? located : getAttentionCity();
    }
}
