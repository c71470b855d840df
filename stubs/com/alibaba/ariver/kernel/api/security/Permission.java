// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A permission a JS API call needs, named by its authority.
package com.alibaba.ariver.kernel.api.security;

public interface Permission {

    String authority();
}
