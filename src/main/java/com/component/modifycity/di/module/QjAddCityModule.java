/*
 * Supplies the add-city screen's model and presenter for dependency injection, and takes the
 * repository from the included QjCityRepositoryModule. providePresenter builds the presenter from
 * the model and the injected view. It then fills the error handler, application and activity stack
 * from outside the constructor.
 */
package com.component.modifycity.di.module;

import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.model.QjAddCityModel;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import unnamed.AppComponent;

import dagger.Module;
import dagger.Provides;
import unnamed.ActivityStack;
import unnamed.DataRepository;

/** Builds the AddCity screen's model and presenter (the view comes from the component's builder). */
@Module(includes = QjCityRepositoryModule.class)
public class QjAddCityModule {

    @Provides
    static QjAddCityContract.Model provideModel(DataRepository repository) {
        return new QjAddCityModel(repository);
    }

    @Provides
    static QjAddCityPresenter providePresenter(QjAddCityContract.Model model, QjAddCityContract.View view, AppComponent appComponent) {
        // These three fields are assigned only after construction, so the presenter's constructor
        // cannot rely on them.
        QjAddCityPresenter presenter = new QjAddCityPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = ActivityStack.getInstance();
        return presenter;
    }
}
