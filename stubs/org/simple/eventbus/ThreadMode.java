// Stand-in for AndroidEventBus' ThreadMode (org.simple.eventbus): where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main looper */
    MAIN,
    /** on a background thread */
    ASYNC,
    /** inline, on the posting thread */
    POST_THREAD
}
