/*
 * Picks the ad-logo drawable id for an ad model. It returns -1 with no model, and the dark-corner
 * mipmap when adSource equals the literal it is compared with and the bean asks for a logo.
 * Otherwise it returns a transparent mipmap.
 */
package unnamed

import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import kotlin.jvm.JvmStatic

/**
 * 广告资源配置
 */
class AdLogoResolver {
    companion object {
        @JvmStatic
        fun getLogoResId(
            osAdCommModel: OsAdCommModel<*>?,
            model: AdYywBean?
        ): Int {
            // Delegates with the fixed type dark_coner_4.
            return getLogoResIdForType(
                osAdCommModel,
                "dark_coner_4",
                model
            )
        }

        @JvmStatic
        fun getLogoResIdForType(
            adModel: OsAdCommModel<*>?,
            type: String,
            adBean: AdYywBean?
        ): Int {
            if (adModel == null) {
                return -1
            }
            if ("" == adModel.adSource && adBean != null && adBean.isShowLogo()) {
                return getDarkCornerResId(type)
            }
            return R.mipmap.transparent
        }


        @JvmStatic
        fun getDarkCornerResId(type: String): Int {
            // Returns the same mipmap for every type value.
            return R.mipmap.ad_yyw_dark_coner_1
        }
    }
}
