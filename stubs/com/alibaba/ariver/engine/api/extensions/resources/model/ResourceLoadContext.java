// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What to load: the address asked for, and whether a fallback (online) copy may be used.
package com.alibaba.ariver.engine.api.extensions.resources.model;

public class ResourceLoadContext {

    public final String originUrl;
    public final boolean canUseFallback;

    private ResourceLoadContext(Builder builder) {
        this.originUrl = builder.originUrl;
        this.canUseFallback = builder.canUseFallback;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String originUrl;
        private boolean canUseFallback;

        public Builder originUrl(String originUrl) {
            this.originUrl = originUrl;
            return this;
        }

        public Builder canUseFallback(boolean canUseFallback) {
            this.canUseFallback = canUseFallback;
            return this;
        }

        public ResourceLoadContext build() {
            return new ResourceLoadContext(this);
        }
    }
}
