/*
 * Data class holding four optional design parts, each null by default; toString labels them with
 * fixed names that differ from the property names.
 */
package o

data class DesignParts(val access: AccessHolder? = null, val baseline: WidgetBaseline? = null, val state: TransitionPart? = null, val initial: InitialPart? = null) {
    override fun toString(): String =
        "getDesignInformation(write=" + access + ", MediaBrowserCompat\$CustomActionResultReceiver=" + baseline +
            ", read=" + state + ", RemoteActionCompatParcelizer=" + initial + ")"
}
