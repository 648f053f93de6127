/*
 * Event object that carries only a mutable module name string.
 */
package com.comm.common_res.entity.event

class HomeGoToModuleEvent(var moduleName: String)
