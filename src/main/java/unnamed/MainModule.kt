/*
 * Keeps a weather view and hands back a QjMainModel as the WeatherModel.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjMainModel

class MainModule(val view: WeatherView) {

    fun provideModel(model: QjMainModel): WeatherModel {
        return model
    }

}
