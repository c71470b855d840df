/*
 * Reads the context value under variable as a string and returns GrayScaleUtils.limitIn's verdict
 * for it against the left and right bounds.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import com.iap.ac.config.lite.endcomputing.evaluator.GrayScaleUtils;

import java.util.Map;

public class VersionLimitInAudience extends BaseAudience {
    /**
     * key
     */
    private String variable;
    /**
     * 版本左值
     */
    private String left;
    /**
     * 版本右值
     */
    private String right;


    @Override
    public boolean evaluate(Map<String, Object> context) {
        // Only context and variable are checked here. A null left, right or value is passed to
        // limitIn as it is.
        if (context == null || variable == null) {
            return false;
        }
        Object hashKey = context.get(variable);
        String keyStr = (hashKey == null) ? null : hashKey.toString();
        return GrayScaleUtils.limitIn(left, right, keyStr);
    }

}
