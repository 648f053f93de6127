package com.pridenor.main.helper;

import unnamed.NativeLoader;

/**
 * Loads the native library after the user's consent (QjMainApp.onCreate): the same loading as
 * {@link NativeLoader#load()}.
 */
public final class QjDemoHelper {

    private QjDemoHelper() {
    }

    public static void loadLibrary() {
        NativeLoader.load();
    }
}
