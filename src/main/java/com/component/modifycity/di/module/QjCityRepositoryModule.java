package com.component.modifycity.di.module;

import unnamed.AppComponent;

import dagger.Module;
import dagger.Provides;
import unnamed.DataRepository;

/** Hands modifycity's models the app's repository manager. */
@Module
public class QjCityRepositoryModule {

    @Provides
    static DataRepository provideRepository(AppComponent appComponent) {
        return appComponent;
    }
}
