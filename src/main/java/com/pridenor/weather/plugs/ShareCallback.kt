package com.pridenor.weather.plugs

import androidx.activity.ComponentActivity
import unnamed.TaskCallback

/** The share task's callback (QjOsShareCallbackServerImpl.startShare): the page that started the share. */
class ShareCallback(val activity: ComponentActivity) : TaskCallback
