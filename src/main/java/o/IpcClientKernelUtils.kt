package o

/**
 * The state of a channel session (o/ChannelSession.kt starts at [Idle]; o/fromV8.kt shows its
 * result when the state is [read]; o/StatusCheck.kt lets a state pass unless it is a
 * [Conditional] whose condition is not met). Written from the three users with the members they
 * name; the tree names no other state.
 */
sealed class IpcClientKernelUtils {
    object Idle : IpcClientKernelUtils()

    object read : IpcClientKernelUtils()

    abstract class Conditional : IpcClientKernelUtils() {
        abstract fun isMet(): Boolean
    }
}
