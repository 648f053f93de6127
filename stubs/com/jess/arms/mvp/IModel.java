// Stand-in for MVPArms' IModel (com.jess.arms.mvp): a model that releases its resources on onDestroy().
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
