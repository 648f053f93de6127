package unnamed

import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

/** The weather module's provider behind ServiceFacade (null when the weather module is not in the build). */
fun weatherServiceFactory(): QjWeatherForecastService? =
    ServiceLocator.getInstance().getService(QjWeatherForecastService::class.java)

/** The user module's provider behind ServiceFacade (null when the user module is not in the build). */
fun userServiceFactory(): QjUserService? =
    ServiceLocator.getInstance().getService(QjUserService::class.java)
