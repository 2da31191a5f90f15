/*
 * Stand-in for the Ocean Engine analytics SDK: the listener that receives the device's OAID.
 */
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
