/*
 * A plain mutable holder filled through its only constructor. Every field is non-null, and
 * upgradeRate is stored as a String rather than a number.
 */
package com.service.upgrade.bean

/**
 * 类描述：对话框显示信息
 *
 */
class OsUpgradeShowInfoEntity {
    var newVersionName: String//新版本号
    var upgradeRate: String//所占百分比 

    var changeDesc: String// 描述 
    var dialogType: Int//类型

    constructor(
        newVersionName: String, upgradeRate: String,
        changeDesc: String, dialogType: Int
    ) {
        this.newVersionName = newVersionName
        this.upgradeRate = upgradeRate
        this.changeDesc = changeDesc
        this.dialogType = dialogType
    }
}
