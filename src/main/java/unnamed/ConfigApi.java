package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's app-config request (ConfigManager / ConfigManager2): the screen size, date and package list go up
 * as JSON; the packed config (see CodecUtils, ConfigResponse) comes back in data.
 * The paths are this build's own (the replacement server serves them).
 * Not here yet: getSplashInfo() (Observable of BaseResponse of QjSplashEntity), which waits for QjSplashEntity.
 */
public interface ConfigApi {
    @POST("api/config/app")
    Observable<BaseResponse<String>> getConfig(@Body RequestBody body);

    @POST("api/config/app")
    Observable<BaseResponse<String>> getAppConfig(@Body RequestBody body);
}
