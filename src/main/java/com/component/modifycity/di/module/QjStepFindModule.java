/*
 * Supplies the step-find screen's model and presenter for dependency injection, and takes the
 * repository from the included QjCityRepositoryModule. providePresenter builds the presenter from
 * the model and the injected view. It then fills the error handler, application and activity stack
 * from outside the constructor.
 */
package com.component.modifycity.di.module;

import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import unnamed.AppComponent;

import dagger.Module;
import dagger.Provides;
import unnamed.ActivityStack;
import unnamed.DataRepository;

/** Builds the StepFind screen's model and presenter (the view comes from the component's builder). */
@Module(includes = QjCityRepositoryModule.class)
public class QjStepFindModule {

    @Provides
    static QjStepFindContract.Model provideModel(DataRepository repository) {
        return new QjStepFindModel(repository);
    }

    @Provides
    static QjStepFindPresenter providePresenter(QjStepFindContract.Model model, QjStepFindContract.View view, AppComponent appComponent) {
        // These three fields are assigned only after construction, so the presenter's constructor
        // cannot rely on them.
        QjStepFindPresenter presenter = new QjStepFindPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = ActivityStack.getInstance();
        return presenter;
    }
}
