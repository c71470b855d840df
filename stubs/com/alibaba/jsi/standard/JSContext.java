// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A JavaScript context of the JSI engine (a host engine, not in the tree).
package com.alibaba.jsi.standard;

public class JSContext {
}
