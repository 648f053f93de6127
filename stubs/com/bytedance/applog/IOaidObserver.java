package com.bytedance.applog;

/** Stand-in for ByteDance AppLog's IOaidObserver: told the device's OAID once read. The stand-in reads no OAID
 * (no MSA/OAID service here), so it is never called. */
public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
