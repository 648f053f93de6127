package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean

/** Repository.request with its keys left at their default (the first commit's CallDefaultsKt does the same for Java). */
suspend fun Repository.callWithDefaults(
    areaCode: String?,
    lat: String?,
    lon: String?,
    isPosition: Int,
    keys: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
): BaseResponse<QjWeatherBean>? = request(areaCode, lat, lon, isPosition, keys)
