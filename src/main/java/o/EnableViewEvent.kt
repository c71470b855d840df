package o

/**
 * The sticky bus event that enables the view an o.ViewEnabler watches (o/ViewEnabler.kt: `handleEvent(EnableViewEvent)`
 * sets the view enabled). Written from that subscriber (DEVELOPERS.md step 3); nothing in the tree posts it yet.
 */
class EnableViewEvent
