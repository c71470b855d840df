/*
 * Gray-release rule. It reads the context value under variable as a string and returns
 * GrayScaleUtils.isDeviceHitted's verdict for that string and the configured percentage.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import com.iap.ac.config.lite.endcomputing.evaluator.GrayScaleUtils;

import java.util.Map;

public class PercentAudience extends BaseAudience {
    /**
     * key
     */
    private String variable;
    /**
     * 配置灰度百分比
     */
    private int percentage;

    @Override
    public boolean evaluate(Map<String, Object> context) {
        // A percentage of zero or below, or a missing context or variable, returns false without
        // calling GrayScaleUtils.
        if (context == null || percentage <= 0 || variable == null) {
            return false;
        }
        Object hashKey = context.get(variable);
        String keyStr = (hashKey == null) ? null : hashKey.toString();
        return GrayScaleUtils.isDeviceHitted(percentage, keyStr);
    }

}
