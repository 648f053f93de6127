package unnamed;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/** The places found by a city search (null when nothing was found). */
public interface CitySearchCallback {
    void onResult(List<SearchCityResponseEntity> searchCityEntities);
}
