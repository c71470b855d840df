// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Marker of the services that the container looks up through its proxy registry.
package com.alibaba.ariver.kernel.common;

public interface Proxiable {
}
