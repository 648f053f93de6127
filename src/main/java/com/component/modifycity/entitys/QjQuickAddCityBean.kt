/*
 * Groups a module's name and icon with its quick-add cities and item type.
 */
package com.component.modifycity.entitys

data class QjQuickAddCityBean(val moduleName:String,val moduleIconUrl:String,var cityList: MutableList<QjAreaEntity>?,var itemType:Int=0)
