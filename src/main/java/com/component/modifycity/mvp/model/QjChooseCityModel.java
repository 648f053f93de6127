/*
 * Model for the choose-city screen that only passes the DataRepository to BaseModel and adds no
 * methods beyond its constructor.
 */
package com.component.modifycity.mvp.model;

import com.component.modifycity.mvp.contract.QjChooseCityContract;
import com.jess.arms.mvp.BaseModel;

import unnamed.DataRepository;
import unnamed.StringDecoder;

public class QjChooseCityModel extends BaseModel implements QjChooseCityContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjChooseCityModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }
}
