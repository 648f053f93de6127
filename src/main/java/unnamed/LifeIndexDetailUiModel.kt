package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable

/** The life-index detail page's model (QjLifeindexDetailModel): one index of a city, day by day. */
interface LifeIndexDetailUiModel : IModel {
    fun getLifeIndexDetailApi(areaCode: String, livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>>
}

/** The same contract under the name the page's module gives it. */
typealias LifeIndexDetailUiModel2 = LifeIndexDetailUiModel
