package o

/**
 * A card's message that o/AuthClickListener.java hands to its owner when tapped: a highlighted service card's item
 * (o/HighlightedServiceViewHolder.kt binds one), a mini app or a catalogue item (o.ParamBinder), which both implement
 * it. Member-less: no caller reads a member (DEVELOPERS.md step 3).
 */
interface StartupMessage
