// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The arguments of a call from JavaScript into Java.
package com.alibaba.jsi.standard.js;

import com.alibaba.jsi.standard.JSContext;

public class Arguments {

    private final JSContext context;
    private final String functionName;
    private final JSValue[] values;

    public Arguments(JSContext context, String functionName, JSValue... values) {
        this.context = context;
        this.functionName = functionName;
        this.values = values;
    }

    public JSContext getContext() {
        return context;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int count() {
        return values.length;
    }

    public JSValue get(int index) {
        return values[index];
    }
}
