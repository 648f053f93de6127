/*
 * Event object that carries only a mutable module name string, the same shape as
 * HomeGoToModuleEvent.
 */
package com.comm.common_res.entity.event

class VoiceGoToModuleEvent(var moduleName: String)
