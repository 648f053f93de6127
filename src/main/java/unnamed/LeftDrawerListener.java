package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * The home page listens to the city list (my-cities and settings tabs): a city deleted or chosen, the list or
 * its default city changed, and the tab's count-down. The list's callers use the other names below.
 */
public interface LeftDrawerListener {

    void onCityDeleted(AttentionCityEntity attentionCityEntity);

    void onCitySelected(String areaCode);

    void onCitiesChanged();

    default void onTimeTick(long duration) {
    }

    default void onTimeFinish() {
    }

    /** A city of the list was opened. */
    default void onCityDetail(String areaCode) {
        onCitySelected(areaCode);
    }

    default void onSelect(String areaCode) {
        onCitySelected(areaCode);
    }

    /** A city was taken off the list. */
    default void onCityRemoved(AttentionCityEntity attentionCityEntity) {
        onCityDeleted(attentionCityEntity);
    }

    default void onDelete(AttentionCityEntity attentionCityEntity) {
        onCityDeleted(attentionCityEntity);
    }

    /** Another city became the default one. */
    default void onDefaultCityChanged() {
        onCitiesChanged();
    }
}
