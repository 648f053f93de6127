package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

import io.reactivex.Flowable;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news backend (Retrofit; served by the backend replacement, stubs/backend/data/api/news/...):
 * the hot-news feed of a page/channel, paged.
 */
public interface NewsApi {

    /** QjCommonNewsPresenter: a page of the hot-news feed of a page id and channel (the request type, then the page). */
    @GET("api/news/hot")
    Flowable<BaseResponse<List<QjHotInforItemBean>>> requestHotInfo(@Query("pageId") String pageId,
                                                                   @Query("jfFlag") String jfFlag,
                                                                   @Query("requestType") int requestType,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("source") String source,
                                                                   @Query("sourceType") int sourceType);

    /** QjHotInfoPresenter (the single news block of a detail page): the same hot-news feed, paged. */
    @GET("api/news/hot")
    Flowable<BaseResponse<List<QjHotInforItemBean>>> getHotInfoList(@Query("pageId") String pageId,
                                                                    @Query("jfFlag") String jfFlag,
                                                                    @Query("requestType") int requestType,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("source") String source,
                                                                    @Query("sourceType") int sourceType);

    /**
     * QjVoiceViewModel (a suspending call from Kotlin): the recommended-content list under the voice-broadcast page
     * (title, link and pictures of each item), paged.
     */
    @GET("api/news/recommend")
    Object fetchNews(@Query("userId") String userId,
                     @Query("pageId") String pageId,
                     @Query("channelId") int channelId,
                     @Query("page") int page,
                     @Query("pageSize") int pageSize,
                     @Query("source") String source,
                     @Query("sourceType") int sourceType,
                     Continuation<? super BaseResponse<List<com.module.voicebroadcast.bean.QjInfoItemBean>>> continuation);

    /** QjInfoConverter.loadChannels: the news channels (tabs) of the news pages. */
    @GET("api/news/channels")
    Flowable<BaseResponse<List<com.module.weathernews.bean.QjNewsTabChannelBean>>> requestChannels();
}
