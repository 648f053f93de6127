/*
 * Holds one shared SurroundingManager that lazily resolves a surroundings service and forwards
 * area-code requests to it. Results arrive either through a callback or as a returned list. Both
 * are skipped, with null returned, when the service is absent.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingManager {

    companion object {
        /**
         * Set from the holder's single instance when the companion is initialized. As a public var
         * field it can be reassigned.
         */
        @JvmField
        var instance: SurroundingManager = Holder.sharedInstance

        private object Holder {
            val sharedInstance = SurroundingManager()
        }
    }

    /**
     * Resolved once, on first access. A null from the factory is kept, so it is not retried.
     */
    @get:JvmName("lazySurroundingService")
    private val surroundingService by lazy { surroundingServiceFactory() }

    fun getSurroundingService():QjSurroundingService?{
        return surroundingService
    }

    /**
     * 请求周边信息，结果通过回调返回
     */
    fun requestSurroundings(areaCode:String,callback: SurroundingCallback){
        surroundingService?.requestSurroundings(areaCode, callback)
    }

    /**
     * 获取周边信息
     */
    fun getSurroundings(areaCode:String?): MutableList<QjSurroundingEntity>?{
        return surroundingService?.getSurroundings(areaCode)
    }

}
