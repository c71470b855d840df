// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Calls the extensions registered for an extension point on a node. The host registers none
// here: the point made by create() answers every call with null (or false / 0).
package com.alibaba.ariver.kernel.api.extension;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ExtensionPoint<T extends Extension> {

    private final Class<T> type;
    private Object node;

    private ExtensionPoint(Class<T> type) {
        this.type = type;
    }

    public static <T extends Extension> ExtensionPoint<T> as(Class<T> type) {
        return new ExtensionPoint<T>(type);
    }

    public ExtensionPoint<T> node(Object node) {
        this.node = node;
        return this;
    }

    public T create() {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
                }
                Class<?> returnType = method.getReturnType();
                if (returnType == boolean.class) {
                    return false;
                }
                if (returnType.isPrimitive() && returnType != void.class) {
                    return returnType == long.class ? 0L : returnType == float.class ? 0f
                            : returnType == double.class ? 0d : returnType == char.class ? (Object) '\0'
                            : returnType == byte.class ? (byte) 0 : returnType == short.class ? (short) 0 : 0;
                }
                return null;
            }
        }));
    }
}
