/*
 * Immutable question record holding title, link, icon, sort and status values, plus creation and
 * modification details.
 */
package com.pridenor.main.main.bean

data class QjHelperQuestionBean(
	val appId: Int,
	val createTime: Long,
	val createUser: String,
	val deviceType: Int,
	val iconUrl: String,
	val id: Int,
	val modifyTime: Long,
	val modifyUser: String,
	val questionTitle: String,
	val questionUrl: String,
	val sort: Int,
	val status: Int
)
