/*
 * An ARouter route at /angling/service that implements QjAnglingServerDelegate. It opens
 * QjAnglingSiteActivity with the given name as an extra under a key from StringDecoder.decode.
 * init does nothing.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.service.angling.QjAnglingServerDelegate
import unnamed.StringDecoder

@Route(path = "/angling/service")
class QjAnglingSiteService : QjAnglingServerDelegate {
    override fun startAnglingSiteActivity(context: Context?, name: String) {
        var intent = Intent(context, QjAnglingSiteActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)
        // With a null context the intent is still built, but no activity starts.
        context?.startActivity(intent)
    }
    override fun init(context: Context?) {
    }
}
