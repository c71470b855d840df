package o

internal object ChannelIdFactory : Lambda2(2), (FocusTarget, GestureTarget) -> ChannelId {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): ChannelId {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): ChannelId {
        // Always returns the same ChannelId object, so every caller receives one shared value.
        return ChannelId
    }
}
