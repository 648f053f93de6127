/*
 * Declares the two Rx requests the meteorogram presenter subscribes to, each emitting one
 * BaseResponse that wraps the backend's entity.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable

/** The meteorogram page's model (QjWeatherGraphicModel). */
interface WeatherGraphicModel : IModel {
    fun requestGraphicShowerImages(key: String?, params: MutableMap<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    /**
     * Coordinates travel as strings and the flag as an Int, so callers convert before calling.
     */
    fun requestWaterForM(AreaCode: String?, longitude: String?, latitude: String?, isGps: Int): Observable<BaseResponse<WeatherBean>>
}
