/*
 * Describes an ad item whose view type comes from adType and whose position is adPositon, with two
 * optional extra positions. The companion holds the view-type codes, 666 to 678 and 881 to 887.
 */
package com.comm.common_res.entity

/**
 * adType defaults to TYPE_AD_FIRST (666) as read at construction time, and because the codes are
 * var fields, reassigning one changes later defaults.
 */
data class CommItemADBean(var adPositon: String, val adType: Int = TYPE_AD_FIRST) : CommItemBean() {

    override fun getAdPosition() = adPositon

    override fun getViewType() = adType
    /**
     * These are set after construction and are left out of equals, hashCode and copy.
     */
    var adPositionDouble1: String? = null
    var adPositionDouble2: String? = null

    override fun getAdPosDouble1(): String? {
        return adPositionDouble1
    }

    override fun getAdPosDouble2(): String? {
        return adPositionDouble2
    }

    companion object {
        @JvmField
        var TYPE_AD_FIRST = 666

        @JvmField
        var TYPE_AD_SECOND = 667

        @JvmField
        var TYPE_AD_THIRD = 668

        @JvmField
        var TYPE_AD_FOURTH = 669

        @JvmField
        var TYPE_AD_FIFTH = 670

        @JvmField
        var TYPE_AD_SIX = 671

        @JvmField
        var TYPE_AD_SEVEN = 672

        @JvmField
        var TYPE_AD_EIGHT = 673

        @JvmField
        var TYPE_AD_NINE = 674

        @JvmField
        var TYPE_AD_TEN = 675

        @JvmField
        var TYPE_AD_ELEVEN = 676

        @JvmField
        var TYPE_AD_TWELVE = 677

        @JvmField
        var TYPE_AD_THIRTEEN = 678

        /**
         * 运营位广告
         */
        @JvmField
        var TYPE_YYW_FIRST = 881

        @JvmField
        var TYPE_YYW_SECOND = 882

        @JvmField
        var TYPE_YYW_THIRD = 883

        @JvmField
        var TYPE_YYW_FOURTH = 884

        @JvmField
        var TYPE_YYW_FIFTH = 885

        @JvmField
        var TYPE_YYW_SIX = 886

        @JvmField
        var TYPE_YYW_SEVEN = 887
    }

}
