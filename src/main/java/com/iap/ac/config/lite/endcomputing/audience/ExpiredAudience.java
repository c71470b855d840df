/*
 * Time rule that matches until the current epoch time in milliseconds passes the configured time.
 * The context is never read.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

/**
 * Audience: 当前时间小于配置时间
 */
public class ExpiredAudience extends TimeBaseAudience {
    public ExpiredAudience(long time) {
        super(time);
    }

    @Override
    public boolean evaluate(Map<String, Object> context) {
        // The check is inclusive, so the rule still matches at exactly time.
        return System.currentTimeMillis() <= time;
    }
}
