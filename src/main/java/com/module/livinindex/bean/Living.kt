/*
 * Bundles a list of life-index items with a single living-type string.
 */
package com.module.livinindex.bean

data class Living(
    val livingList: List<QjLifeAdapterItemBean>,
    val livingType: String
)
