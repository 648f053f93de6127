package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

/** One entry of the video date picker: the publish time shown, its position in the list and whether it is the one chosen. */
public class QjChooseBean extends CommItemBean {
    public String time;
    public int position;
    public boolean checked;

    public QjChooseBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
