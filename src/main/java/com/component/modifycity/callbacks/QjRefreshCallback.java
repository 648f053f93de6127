package com.component.modifycity.callbacks;

/** Told when a refresh of the recommended areas has finished. */
public interface QjRefreshCallback {
    void complete();
}
