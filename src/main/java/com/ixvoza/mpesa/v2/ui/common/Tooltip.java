package com.ixvoza.mpesa.v2.ui.common;

/**
 * The owner of a compiled listener lambda (o/NetworkUtilNetworkListener.kt: a tooltip's click): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface Tooltip {
    void handleClick();

    static void handleClick(Tooltip tooltip) {
        tooltip.handleClick();
    }
}
