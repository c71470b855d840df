// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// One call of a JS API from a page: its parameters and the render it came from.
package com.alibaba.ariver.engine.api.bridge.model;

import com.alibaba.ariver.engine.api.Render;
import com.alibaba.fastjson.JSONObject;

public class NativeCallContext {

    private final JSONObject params;
    private final Render render;

    public NativeCallContext(JSONObject params, Render render) {
        this.params = params;
        this.render = render;
    }

    public JSONObject getParams() {
        return params;
    }

    public Render getRender() {
        return render;
    }
}
