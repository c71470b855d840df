/*
 * Time rule that matches once the current epoch time in milliseconds reaches the configured time,
 * inclusive. The context is never read.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

/**
 * Audience: 当前时间大于配置时间
 */
public class StartTimeAudience extends TimeBaseAudience {
    public StartTimeAudience(long time) {
        super(time);
    }

    @Override
    public boolean evaluate(Map<String, Object> context) {
        return System.currentTimeMillis() >= time;
    }
}
