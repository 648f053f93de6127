package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/** The life-index tab page's model (QjLifeIndexTabModel): loads a city's indices. */
interface LifeIndexTabDataSource : IModel {
    fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>
}

/** The same model contract as the tab page's presenter names it. */
typealias IndexTabModel = LifeIndexTabDataSource
