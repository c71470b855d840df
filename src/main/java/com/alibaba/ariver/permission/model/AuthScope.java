/*
 * Holds a mutable pair of strings, a scope name and its content, which the constructor takes
 * together and each setter can later replace.
 */
package com.alibaba.ariver.permission.model;

/**
 * the scope of authorization
 * 授权范围模型
 */
public class AuthScope {

    private String scopeName;

    private String scopeContent;

    /**
     * Stores both arguments as passed without checks, so null or empty values are kept and
     * returned unchanged by the getters.
     */
    public AuthScope(String scopeName,String scopeContent){
        this.scopeName = scopeName;
        this.scopeContent = scopeContent;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public String getScopeContent() {
        return scopeContent;
    }

    public void setScopeContent(String scopeContent) {
        this.scopeContent = scopeContent;
    }
}
