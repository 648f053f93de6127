package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's almanac of a date (the day's stems and branches, what suits and what to avoid). */
public interface YjApi {
    @GET("api/weather/almanac")
    Observable<BaseResponse<QjGanZiBean>> getYjData(@Query("date") String date);
}
