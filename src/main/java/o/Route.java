/*
 * Immutable value that groups an okhttp3 Address with a proxy and a resolved socket address. Two
 * routes are equal only when all three parts are equal, and the hash code mixes the same three
 * parts, so routes work as map keys or set members.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Address;

public final class Route {
    public final Address point;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address griverAppxLoadFailedPoint, Proxy proxy, InetSocketAddress inetSocketAddress) {
        Intrinsics.checkNotNullParameter(griverAppxLoadFailedPoint, "");
        Intrinsics.checkNotNullParameter(proxy, "");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "");
        this.point = griverAppxLoadFailedPoint;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Route) && Intrinsics.areEqual(((Route) obj).point, this.point) && Intrinsics.areEqual(((Route) obj).proxy, this.proxy) && Intrinsics.areEqual(((Route) obj).socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The usual 31-multiplier scheme with seed 17 (17*31 = 527): ((17*31 + point)*31 +
        // proxy)*31 + socketAddress. All three fields are non-null after construction, so none of
        // the hashCode calls can meet null.
        return this.socketAddress.hashCode() + ((((this.point.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31);
    }

    public final String toString() {
        // Only the socket address is printed, so routes with different addresses or proxies can
        // print identically.
        return "Route{" + this.socketAddress + '}';
    }
}
