/*
 * Matches when the context value stored under variable, turned into text with toString, equals
 * target when case is ignored.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

/**
 * Audience: 判断key value == value
 */
public class EqualsIgnoreCaseAudience extends BaseAudience {

    private String variable;
    private String target; //目标值

    @Override
    public boolean evaluate(Map<String, Object> context) {
        // A missing context, target or variable counts as no match.
        if (context == null || target == null || variable == null) {
            return false;
        }
        Object hashKey = context.get(variable);
        String keyStr = (hashKey == null) ? null : hashKey.toString();
        // A missing or null context value becomes null, which equalsIgnoreCase treats as not
        // equal.
        return target.equalsIgnoreCase(keyStr);
    }

}
