package o;

/**
 * What a look-up of a tracked extension answers beside its flag (o/Action$Interrupt.java's `isTracked`, where it
 * is named `Extension`; o/DefaultExtensionManager$1.java). No file reads a member of it: written member-less.
 */
public class StatusInfo {
}
