/*
 * Top-up input made of a callback type string and a string-to-string extendInfo map.
 */
package com.iap.ac.android.gol.google.model;

import java.io.Serializable;
import java.util.Map;

public class TopUpParams implements Serializable {
    public String callbackType;
    public Map<String, String> extendInfo;
}
