package com.pridenor.main.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupSDK;

/**
 * The manifest's Application as the tests start it (robolectric.properties): Robolectric does not create the
 * manifest's content providers, which a phone does before Application.onCreate, so this does it (BasePopup starts
 * from its provider). Each test is a new process: BasePopup's static hold on the last test's Application is let go
 * first.
 */
public class QjMainAppWithProviders extends QjMainApp {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                        .attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
