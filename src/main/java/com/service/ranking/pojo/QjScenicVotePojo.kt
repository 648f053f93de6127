/*
 * Carries one scenic spot's daily vote data, with score and ranking kept as strings, plus the
 * user's total energy and its header and content images.
 */
package com.service.ranking.pojo

import java.util.ArrayList

data class QjScenicVotePojo(
        var scenicId: String? = null, //景区id
        var scenicName: String? = null, //景区名字
        var score: String? = null, //当日积分
        var ranking: String? = null, //当日排名
        var userEnergy: Int = 0, //用户总能量
        var headerImg: String? = null, //头图
        var contentImgList: ArrayList<String> = arrayListOf() //内容图
)
