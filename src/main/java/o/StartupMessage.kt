package o

/**
 * A card's message that o/AuthClickListener.java hands to its owner when tapped (o/MiniAppViewHolder.2.kt binds one,
 * reading images that this class doesn't hold yet). Member-less: no built caller reads a member (DEVELOPERS.md step 3).
 */
class StartupMessage
