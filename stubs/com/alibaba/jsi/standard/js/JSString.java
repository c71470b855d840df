// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A string of the JSI engine, held here as a Java string.
package com.alibaba.jsi.standard.js;

import com.alibaba.jsi.standard.JSContext;

public class JSString extends JSValue {

    private String value;

    public JSString(String value) {
        this.value = value;
    }

    public String toString(JSContext context) {
        return value;
    }

    /** Lets the engine's value go. */
    public void delete() {
        value = null;
    }
}
