// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A value of the JSI engine (a host engine, not in the tree).
package com.alibaba.jsi.standard.js;

public class JSValue {
}
