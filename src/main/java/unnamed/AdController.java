package unnamed;

import com.component.databasecity.db.QjGreenDaoManager;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed cities' store as the pages call it: reads and writes of the followed cities (the default city,
 * the located city, one city by area code), on the city database ({@link QjGreenDaoManager}).
 */
public final class AdController {

    /** The one instance (Kotlin: {@code AdController.instance}). */
    public static final AdController instance = new AdController();

    private AdController() {
    }

    public static AdController getInstance() {
        return instance;
    }

    /** The store itself, under the name the city models call. */
    public static AdController getDatabase() {
        return instance;
    }

    private static QjGreenDaoManager db() {
        return QjGreenDaoManager.getInstance();
    }

    // ---- the whole list ----

    public List<AttentionCityEntity> getAttentionCities() {
        List<AttentionCityEntity> list = db().selectAllAttentionCity();
        return list != null ? list : new ArrayList<>();
    }

    public List<AttentionCityEntity> queryAttentionCities() {
        return getAttentionCities();
    }

    public boolean saveAttentionCities(List<AttentionCityEntity> cities) {
        if (cities == null) {
            return false;
        }
        return db().directInsertOrReplaceAttentionCitys(cities);
    }

    /** The list is read from the database on every call; nothing is held to refresh. */
    public void refresh() {
    }

    // ---- one city ----

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        if (areaCode == null) {
            return null;
        }
        return db().queryAttentionCityByAreaCode(areaCode);
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity findCity(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity getCity(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    /** The default (home) city. */
    public AttentionCityEntity getDefaultCity() {
        return db().selectDefaultAttentionCity();
    }

    public AttentionCityEntity getHomeCity() {
        return getDefaultCity();
    }

    /** The default city, as the notification prompt asks for it (nothing to prompt about without one). */
    public AttentionCityEntity getCachedAd() {
        return getDefaultCity();
    }

    /** The located city. */
    public AttentionCityEntity getLocationCity() {
        return db().selectLocationedAttentionCity();
    }

    public AttentionCityEntity getCurrentCity() {
        return getLocationCity();
    }

    /** The located city, as the notification prompt asks for it (no location prompt once there is one). */
    public AttentionCityEntity getPendingAd() {
        return getLocationCity();
    }

    public boolean isPositionSet() {
        return getLocationCity() != null;
    }

    public boolean hasPositionCity() {
        return isPositionSet();
    }

    public boolean insertCity(AttentionCityEntity city) {
        return city != null && db().insertAttentionCity(city);
    }

    public void updateCity(AttentionCityEntity city) {
        if (city != null) {
            db().updateAttentionCity(city);
        }
    }

    public boolean deleteCity(AttentionCityEntity city) {
        return city != null && db().deleteAttentionCity(city);
    }

    /** Runs [work] in one database transaction. */
    public void runInTransaction(Runnable work) {
        db().optionWorkInTransaction(work == null ? null : work::run);
    }

    /** Events of the ad shown before a voice broadcast plays. */
    public interface OnAdListener {
        default void onCountdown(int timeLeft) {
        }

        default void onAdShow() {
        }

        default void onAdShowFailed() {
        }

        default void onAdDismissed() {
        }

        default void onAdSkip() {
        }

        default void onAdClick() {
        }
    }
}
