/*
 * Keeps the stored list of followed cities in line with a newly located city. updateLocation reads
 * the default city, the current position city and any stored row with the same area code, then
 * uses AdController to flag, insert, update or delete rows. Multi-step changes run inside
 * runInTransaction through the static helpers applyPositionChange and applySwitchedCity. After a
 * change it refreshes weather and posts a location-complete event. It returns early on null input,
 * or when the located city equals the current one.
 */
package unnamed;

import android.text.TextUtils;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.annotations.NonNull;

import org.simple.eventbus.EventBus;

public class CityLocationManager {
    /**
     * Tag for the info log written at the start of every updateLocation call.
     */
    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile CityLocationManager instance;

    /**
     * The first check avoids taking the lock once the instance exists; the second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static CityLocationManager getInstance() {
        if (instance == null) {
            synchronized (CityLocationManager.class) {
                if (instance == null) {
                    instance = new CityLocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the position flag before the transaction and passes it in. alreadySaved makes
     * applyPositionChange update positionCity instead of inserting it.
     */
    public final void scheduleCityUpdate(final AttentionCityEntity defaultCity, final AttentionCityEntity positionCity, final boolean alreadySaved) {
        final boolean hasPositionCity = AdController.getInstance().isPositionSet();
        AdController.getInstance().runInTransaction(
                () -> applyPositionChange(hasPositionCity, positionCity, defaultCity, alreadySaved));
    }

    public void updateLocation(@NonNull AttentionCityEntity city) {
        Logger2.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null input is ignored after the first log line; no refresh or event follows.
        if (city == null) {
            return;
        }
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + city.getDetailAddress()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + city.getAreaCode());
        // Every lookup runs before any write, so the branches act on one snapshot. currentEntity
        // is the stored row with the located city's area code, or null.
        AttentionCityEntity currentCity = AdController.getInstance().getCurrentCity();
        AttentionCityEntity defaultCity = AdController.getInstance().getDefaultCity();
        boolean hasPositionCity = AdController.getInstance().isPositionSet();
        AttentionCityEntity currentEntity = AdController.getInstance().findByAreaCode(city.getAreaCode());

        // With no default city, the located city becomes both the default and the position city; a
        // stored row with the same area code is reused when one exists.
        if (defaultCity == null) {
            if (currentEntity == null) {
                city.setIsPosition(1);
                city.setIsDefault(1);
                AdController.getInstance().insertCity(city);
            } else {
                currentEntity.setIsPosition(1);
                currentEntity.setIsDefault(1);
                AdController.getInstance().updateCity(currentEntity);
            }
        } else if (currentCity == null) {
            if (TextUtils.equals(defaultCity.getAreaCode(), city.getAreaCode())) {
                defaultCity.setIsPosition(1);
                AdController.getInstance().updateCity(defaultCity);
            } else if (currentEntity == null) {
                scheduleCityUpdate(defaultCity, city, false);
            } else {
                scheduleCityUpdate(defaultCity, currentEntity, true);
            }
        } else if (city.equals(currentCity)) {
            return;
        } else {
            // The located city differs from the current one, so the whole swap runs in one
            // transaction.
            AdController.getInstance().runInTransaction(
                    () -> applySwitchedCity(defaultCity, currentCity, hasPositionCity, currentEntity, city));
        }

        // Reached after every branch except the null input and unchanged-city returns.
        WeatherServiceProxy.instance.refresh();
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }

    /** 尚无定位城市时，将 positionCity 标记为定位城市，并按需更新或插入 */
    public static void applyPositionChange(boolean hasPositionCity, AttentionCityEntity positionCity,
                                           AttentionCityEntity defaultCity, boolean alreadySaved) {
        // With a position city already set, positionCity only gains the position flag. Otherwise
        // the default moves: defaultCity is saved with default 0, then positionCity gets position
        // 1 and default 1. Example: default A, located B, no position city gives A default 0, and
        // B position 1 and default 1.
        if (hasPositionCity) {
            positionCity.setIsPosition(1);
        } else {
            defaultCity.setIsDefault(0);
            AdController.getInstance().updateCity(defaultCity);
            positionCity.setIsPosition(1);
            positionCity.setIsDefault(1);
        }
        if (alreadySaved) {
            AdController.getInstance().updateCity(positionCity);
        } else {
            AdController.getInstance().insertCity(positionCity);
        }
    }

    /** 定位城市与当前城市切换全链路 */
    public static void applySwitchedCity(
            AttentionCityEntity defaultCity, AttentionCityEntity oldPosition,
            boolean hasPositionCity, AttentionCityEntity posEntity, AttentionCityEntity newPosition) {
        // First split: whether the old position city is also the default, judged by equal area
        // codes.
        if (TextUtils.equals(defaultCity.getAreaCode(), oldPosition.getAreaCode())) {
            // When a position city is set, the default keeps its default flag but loses its
            // position flag. The new position goes to the stored row if there is one; otherwise
            // the located city is inserted.
            if (hasPositionCity) {
                defaultCity.setIsPosition(0);
                AdController.getInstance().updateCity(defaultCity);
                if (posEntity == null) {
                    newPosition.setIsPosition(1);
                    AdController.getInstance().insertCity(newPosition);
                } else {
                    posEntity.setIsPosition(1);
                    AdController.getInstance().updateCity(posEntity);
                }
            } else {
                // An insertFrom of 1 keeps the old default row and clears both of its flags. Any
                // other value deletes that row, and both flags move to the new city.
                if (defaultCity.getInsertFrom() == 1) {
                    defaultCity.setIsPosition(0);
                    defaultCity.setIsDefault(0);
                    AdController.getInstance().updateCity(defaultCity);
                    if (posEntity == null) {
                        newPosition.setIsPosition(1);
                        newPosition.setIsDefault(1);
                        AdController.getInstance().insertCity(newPosition);
                    } else {
                        posEntity.setIsPosition(1);
                        posEntity.setIsDefault(1);
                        AdController.getInstance().updateCity(posEntity);
                    }
                } else {
                    if (posEntity == null) {
                        AdController.getInstance().deleteCity(defaultCity);
                        newPosition.setIsPosition(1);
                        newPosition.setIsDefault(1);
                        AdController.getInstance().insertCity(newPosition);
                    } else {
                        // Skips the delete when the stored row for the new area code is the
                        // default itself, because that same row is updated just below.
                        if (!TextUtils.equals(defaultCity.getAreaCode(), posEntity.getAreaCode())) {
                            AdController.getInstance().deleteCity(defaultCity);
                        }
                        posEntity.setIsPosition(1);
                        posEntity.setIsDefault(1);
                        AdController.getInstance().updateCity(posEntity);
                    }
                }
            }
        } else {
            // 默认城市与旧定位城市不一致
            if (oldPosition.getInsertFrom() == 1) {
                // When the new location is the default city, the default row only gains the
                // position flag and no row is added.
                if (TextUtils.equals(newPosition.getAreaCode(), defaultCity.getAreaCode())) {
                    defaultCity.setIsPosition(1);
                    AdController.getInstance().updateCity(defaultCity);
                } else {
                    if (posEntity == null) {
                        newPosition.setIsPosition(1);
                        AdController.getInstance().insertCity(newPosition);
                    } else {
                        posEntity.setIsPosition(1);
                        AdController.getInstance().updateCity(posEntity);
                    }
                }
                // Skipped when the old and new cities share an area code, so the flag set above on
                // that city is not cleared again.
                if (!TextUtils.equals(oldPosition.getAreaCode(), newPosition.getAreaCode())) {
                    oldPosition.setIsPosition(0);
                    AdController.getInstance().updateCity(oldPosition);
                }
            } else {
                // 删除旧定位城市
                if (TextUtils.equals(newPosition.getAreaCode(), defaultCity.getAreaCode())) {
                    AdController.getInstance().deleteCity(oldPosition);
                    defaultCity.setIsPosition(1);
                    AdController.getInstance().updateCity(defaultCity);
                } else {
                    if (posEntity == null) {
                        AdController.getInstance().deleteCity(oldPosition);
                        newPosition.setIsPosition(1);
                        AdController.getInstance().insertCity(newPosition);
                    } else {
                        // Stops the delete when the old position row is the same stored row that
                        // is about to become the new position.
                        if (!TextUtils.equals(oldPosition.getAreaCode(), posEntity.getAreaCode())) {
                            AdController.getInstance().deleteCity(oldPosition);
                        }
                        posEntity.setIsPosition(1);
                        AdController.getInstance().updateCity(posEntity);
                    }
                }
            }
        }
    }
}
