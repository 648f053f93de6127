package unnamed

import android.app.Activity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.jess.arms.mvp.IView

/** The meteorogram page (QjWeatherGraphicActivity) as its presenter sees it: null data means the request failed. */
interface WeatherGraphicView : IView {
    fun setMinutelyShowerImagesData(entity: MinutelyShowerImages?)

    fun setGraphicData(data: TsGraphicBean?)

    fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean)

    fun getActivity(): Activity
}
