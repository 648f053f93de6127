package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The widgets' and the voice merge's view of the followed cities ({@link CityManager}, {@link AdController}). */
public final class AttentionCityManager {
    private static final AttentionCityManager INSTANCE = new AttentionCityManager();

    public static AttentionCityManager getInstance() {
        return INSTANCE;
    }

    /** The located city, or the default city. */
    public AttentionCityEntity getCurrentCity() {
        return CityManager.getInstance().getCurrentCity();
    }

    /** The located city (null when none). */
    public AttentionCityEntity getPositionCity() {
        return AdController.getInstance().getLocationCity();
    }
}
