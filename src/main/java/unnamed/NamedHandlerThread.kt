package unnamed

import android.os.HandlerThread

/** A HandlerThread named by its owner (the second name, when given, is the name it runs under). */
class NamedHandlerThread(name: String, runName: String) :
    HandlerThread(if (runName.isNotEmpty()) runName else name)
