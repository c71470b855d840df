/*
 * A rule that never matches, whatever the context holds.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.Map;

public class InvalidAudience extends BaseAudience {
    @Override
    public boolean evaluate(Map<String, Object> context) {
        return false; //always no hit
    }
}
