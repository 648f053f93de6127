package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The video backend (Retrofit; served by the backend replacement, stubs/backend/data/api/news/video/url): a video's
 * play address, asked with the signed request body and its time stamp. getVideoUrl and fetchVideoUrl are one call.
 */
public interface VideoApi {

    @POST("api/news/video/url")
    Observable<ResponseBody> getVideoUrl(@Body RequestBody body, @Query("timestamp") long timestamp);

    @POST("api/news/video/url")
    Observable<ResponseBody> fetchVideoUrl(@Body RequestBody body, @Query("timestamp") long timestamp);
}
