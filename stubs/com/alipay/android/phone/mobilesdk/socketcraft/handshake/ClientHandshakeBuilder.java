// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A client's opening handshake: the resource it asks for.
package com.alipay.android.phone.mobilesdk.socketcraft.handshake;

public interface ClientHandshakeBuilder {

    void setResourceDescriptor(String resourceDescriptor);

    String getResourceDescriptor();
}
