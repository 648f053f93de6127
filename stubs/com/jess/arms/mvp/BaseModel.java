// Stand-in for MVPArms' BaseModel (com.jess.arms.mvp): holds the repository manager that hands out the
// Retrofit services; drops it on onDestroy() (also called when its lifecycle owner is destroyed).
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ServiceRepository;

public class BaseModel implements IModel, LifecycleObserver {
    protected ServiceRepository mRepositoryManager;

    public BaseModel(ServiceRepository repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
