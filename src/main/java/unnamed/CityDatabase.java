package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * The followed cities as the home page, the weather delegate and the day broadcast read them (the stored
 * attention-city table behind {@link AdController}).
 */
public final class CityDatabase {
    private static final CityDatabase INSTANCE = new CityDatabase();

    private CityDatabase() {
    }

    public static CityDatabase getInstance() {
        return INSTANCE;
    }

    /** The city marked default (the home city), or null. */
    public AttentionCityEntity getDefaultCity() {
        return AdController.getInstance().getDefaultCity();
    }

    /** The located city, or null when none is located. */
    public AttentionCityEntity getLocationCity() {
        return AdController.getInstance().getLocationCity();
    }

    public AttentionCityEntity getPositionCity() {
        return getLocationCity();
    }

    /** The located city, else the default city. */
    public AttentionCityEntity getCurrentCity() {
        return CityManager.getInstance().getCurrentCity();
    }

    /** The first followed city, when neither a located nor a default city is there. */
    public AttentionCityEntity getFallbackCity() {
        List<AttentionCityEntity> cities = queryAllCities();
        return cities.isEmpty() ? null : cities.get(0);
    }

    /** Every followed city (an empty list when none). */
    public List<AttentionCityEntity> queryAllCities() {
        return AdController.getInstance().getAttentionCities();
    }
}
