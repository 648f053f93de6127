package com.component.modifycity.callbacks;

/** A fragment that handles the Back key itself (see QjBackHandlerHelper). */
public interface QjFragmentBackHandler {
    /** @return true when the fragment handled the Back key */
    boolean onBackPressed();
}
