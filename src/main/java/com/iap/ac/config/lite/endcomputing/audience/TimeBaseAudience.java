/*
 * Holds the millisecond timestamp that time-based rules compare with System.currentTimeMillis.
 */
package com.iap.ac.config.lite.endcomputing.audience;

public abstract class TimeBaseAudience extends BaseAudience {
    protected long time;
    public TimeBaseAudience(long time) {
        this.time = time;
    }
}
