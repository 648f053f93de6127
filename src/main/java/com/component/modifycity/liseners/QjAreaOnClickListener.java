package com.component.modifycity.liseners;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;

/** A click on an area (province, city or district) of the step-by-step finder. */
public interface QjAreaOnClickListener {
    void onClickArea(QjAreaInfoResponseEntity areaInfoResponseEntity);
}
