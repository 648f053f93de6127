/*
 * Supplies the quick-add screen's model and presenter for dependency injection, and takes the
 * repository from the included QjCityRepositoryModule. providePresenter builds the presenter from
 * the model and the injected view. It then fills the error handler, application and activity stack
 * from outside the constructor.
 */
package com.component.modifycity.di.module;

import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.model.QjQuickAddModel;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import unnamed.AppComponent;

import dagger.Module;
import dagger.Provides;
import unnamed.ActivityStack;
import unnamed.DataRepository;

/** Builds the QuickAdd screen's model and presenter (the view comes from the component's builder). */
@Module(includes = QjCityRepositoryModule.class)
public class QjQuickAddModule {

    @Provides
    static QjQuickAddContract.Model provideModel(DataRepository repository) {
        return new QjQuickAddModel(repository);
    }

    @Provides
    static QjQuickAddPresenter providePresenter(QjQuickAddContract.Model model, QjQuickAddContract.View view, AppComponent appComponent) {
        // These three fields are assigned only after construction, so the presenter's constructor
        // cannot rely on them.
        QjQuickAddPresenter presenter = new QjQuickAddPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = ActivityStack.getInstance();
        return presenter;
    }
}
