/*
 * Holds one tab's label, its tab type for the tab adapter and a selected flag that satisfies
 * Selectable, all with defaults.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import unnamed.Selectable

public data class QjWeatherIndexTab constructor(
    public var text: String = "",
    public var tabType: QjWeatherIndexTabAdapter.TabType = QjWeatherIndexTabAdapter.TabType.Default,
    // 实现 Selectable 接口
    override var selected: Boolean = false
) : Selectable
