package unnamed

import com.service.user.bean.QjRightsBean

/**
 * The user's rights list (VIP/commodity rights) as loaded from the server: [onRightsLoaded], also called
 * [onResult]; an empty list when the user has none or the load failed.
 */
fun interface RightsListCallback {
    fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>)

    fun onResult(list: ArrayList<QjRightsBean.RightDTO>) = onRightsLoaded(list)
}
