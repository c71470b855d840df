package o

import kotlin.jvm.internal.Lambda

object PackageRequestProvider : Lambda<PackageRequest>(2), Function2<ComponentHost, ParamList, PackageRequest> {

    override fun invoke(focus: ComponentHost, gesture: ParamList): PackageRequest {
        // Returns the single PackageRequest object itself; both arguments are ignored.
        return PackageRequest
    }
}
