package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The voice tab's word page API (QjVoiceModel): data is the packed JSON list of QjVoiceWordEntity (see CodecUtils). */
interface WordApi {
    /** The words of the page asked (1 = the first). */
    @GET("api/voice/words")
    suspend fun fetchWords(@Query("page") page: Int): BaseResponse<String>?
}
