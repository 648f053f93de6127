package com.service.umpush

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * UmPushReceiverDelegate (implemented by QjWeatherUmPushImpl).
 */
interface UmPushReceiverDelegate : IProvider {

}
