// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What draws a mini-app page (the render engine, a host engine not in the tree).
package com.alibaba.ariver.engine.api;

public interface Render {
}
