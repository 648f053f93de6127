/*
 * Holds optional yesterday and tomorrow strings, both mutable and defaulting to null.
 */
package com.comm.common_res.entity

data class Day3Compare(var yesterday: String? = null,var tomorrow:String? = null)
