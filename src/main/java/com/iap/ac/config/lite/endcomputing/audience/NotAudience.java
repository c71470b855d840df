/*
 * Negates only the first child audience and ignores any further children. A missing or null first
 * child makes the rule fail instead of match.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

/**
 * 判断人群 ！规则
 */
public class NotAudience extends BaseAudienceSets {

    @Override
    public boolean evaluate(Map<String, Object> context) {
        if (subAudiences == null ||  subAudiences.isEmpty() || subAudiences.get(0) == null) return false;
        return !subAudiences.get(0).evaluate(context);
    }
}
