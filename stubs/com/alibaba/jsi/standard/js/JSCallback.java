// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A Java function that JavaScript can call.
package com.alibaba.jsi.standard.js;

public abstract class JSCallback {

    public abstract JSValue onCallFunction(Arguments args);
}
