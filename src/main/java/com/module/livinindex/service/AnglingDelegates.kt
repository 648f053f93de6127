package com.module.livinindex.service

import com.service.angling.QjAnglingServerDelegate
import unnamed.ServiceLocator

/** The fishing module's provider, found by its interface (null when the module is not there). */
fun getQjAnglingServerDelegate(): QjAnglingServerDelegate? =
    ServiceLocator.getInstance().getService(QjAnglingServerDelegate::class.java)
