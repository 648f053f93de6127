package com.component.modifycity.callbacks;

/** The two buttons of a confirm dialog. */
public interface QjChooseCallback {
    void clickConfirm();

    void clickCancel();
}
