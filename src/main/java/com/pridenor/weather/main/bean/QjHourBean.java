package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * One hour of the home 24-hour strip: the hour's forecast entry and whether it is the selected hour.
 */
public class QjHourBean extends CommItemBean {

    public QjHours72Bean.HoursEntity hoursEntity;

    /** the hour picked in the strip (drawn with the highlighted background) */
    public boolean select;

    public QjHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public void setHoursEntity(QjHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
