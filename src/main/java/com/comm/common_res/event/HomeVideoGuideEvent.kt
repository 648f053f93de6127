/*
 * Mutable event holding a string payload and a show flag.
 */
package com.comm.common_res.event

class HomeVideoGuideEvent (var data: String, var show: Boolean)
