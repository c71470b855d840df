/*
 * Logical OR over child audiences. The first null child, or the first child that evaluates true,
 * makes it match, and a null or empty set also matches.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

/**
 * 判断人群 | 规则
 */
public class OrAudience extends BaseAudienceSets{
    @Override
    public boolean evaluate(Map<String, Object> context) {
        if (subAudiences == null ||  subAudiences.isEmpty()) return true;
        for (BaseAudience audience : subAudiences) {
            // A null child counts as a hit here, while AndAudience skips null children.
            if (audience == null || audience.evaluate(context)) return true;
        }
        return false;
    }
}
