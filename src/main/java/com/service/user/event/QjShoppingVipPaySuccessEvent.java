package com.service.user.event;

/**
 * Posted when a shopping membership is bought.
 */
public class QjShoppingVipPaySuccessEvent {
}
