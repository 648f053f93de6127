package com.service.dbcitys.entity.event;

/**
 * Posted when locating the user has ended.
 */
public class QjLocationCompleteEvent {
}
