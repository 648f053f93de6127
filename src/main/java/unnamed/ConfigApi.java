package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

/**
 * The backend's app-config request (ConfigManager / ConfigManager2): the screen size, date and package list go up
 * as JSON; the packed config (see CodecUtils, ConfigResponse) comes back in data.
 * The paths are this build's own (the replacement server serves them).
 */
public interface ConfigApi {
    @POST("api/config/app")
    Observable<BaseResponse<String>> getConfig(@Body RequestBody body);

    @POST("api/config/app")
    Observable<BaseResponse<String>> getAppConfig(@Body RequestBody body);

    /** The splash picture (ConfigManager.fetchSplash). */
    @GET("api/config/splash")
    Observable<BaseResponse<QjSplashEntity>> getSplashInfo();
}
