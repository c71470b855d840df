// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Base of the handshake data; its subclasses keep their own fields.
package com.alipay.android.phone.mobilesdk.socketcraft.handshake;

public class HandshakedataImpl1 {

    public HandshakedataImpl1() {
    }
}
