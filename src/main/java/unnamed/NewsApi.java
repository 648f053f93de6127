package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news backend (Retrofit; served by the backend replacement, stubs/backend/data/api/news/...):
 * the hot-news feed of a page/channel, paged.
 */
public interface NewsApi {

    /** QjCommonNewsPresenter: a page of the hot-news feed of a page id (channel). */
    @GET("api/news/hot")
    Flowable<BaseResponse<List<QjHotInforItemBean>>> requestHotInfo(@Query("pageId") String pageId,
                                                                   @Query("jfFlag") String jfFlag,
                                                                   @Query("page") int page,
                                                                   @Query("jhFlag") int jhFlag,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("source") String source,
                                                                   @Query("sourceType") int sourceType);
}
