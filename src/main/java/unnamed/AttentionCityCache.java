package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The followed cities as the home page keeps them while their weather is fetched (area code -> city): the list
 * that stands for them, in their order, including those whose weather did not come back.
 */
public final class AttentionCityCache {

    private AttentionCityCache() {
    }

    /** The followed cities of the map, in its order (null-safe). */
    public static List<AttentionCityEntity> buildCityList(Map<String, AttentionCityEntity> cityMap) {
        List<AttentionCityEntity> list = new ArrayList<>();
        if (cityMap == null) {
            return list;
        }
        for (AttentionCityEntity city : cityMap.values()) {
            if (city != null) {
                list.add(city);
            }
        }
        return list;
    }

    /** Same list, as the followed-cities model reads it. */
    public static List<AttentionCityEntity> getAttentionCities(Map<String, AttentionCityEntity> cityMap) {
        return buildCityList(cityMap);
    }
}
