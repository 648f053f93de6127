package com.comm.common_res.entity.event;

/**
 * Posted when a like (zan) view changed, naming the view that changed by its hash code so that the others update.
 */
public class UpdateZanViewEvent {
    private final String hashCode;

    public UpdateZanViewEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }
}
