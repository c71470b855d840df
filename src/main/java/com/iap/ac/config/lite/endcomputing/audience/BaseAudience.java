/*
 * Root type of every audience rule: evaluate decides whether a context map of named values
 * matches.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseAudience implements Serializable {
    public abstract boolean evaluate(Map<String, Object> context);
}
