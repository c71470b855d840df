/*
 * Hands out string IDs made from a fixed prefix and an atomic counter.
 */
package com.alipay.mobile.embedview.mapbiz.core;

import java.util.concurrent.atomic.AtomicLong;

public class H5MapIDAssistant {

    public static final H5MapIDAssistant INSTANCE = new H5MapIDAssistant();

    private static final String MAGIC_NUMBER = "5aCH6Iqx";

    private AtomicLong mIDCount;

    private H5MapIDAssistant() {
        mIDCount = new AtomicLong();
    }

    public String obtainID() {
        // The atomic increment starts the suffixes at 1 and gives concurrent callers different
        // numbers.
        return MAGIC_NUMBER + mIDCount.incrementAndGet();
    }
}
