package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's attribution report (QjAttributionRequestHelper.attribute): posts the activation as JSON. */
interface QjAttributionApi {

    @POST("")
    suspend fun attribute(@Body body: RequestBody): BaseResponse<Any>?
}
