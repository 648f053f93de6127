package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable

/** The 45-day page's model (QjMainModel): loads the current city's 45-day outlook. */
interface WeatherModel : IModel {
    fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>>
}
