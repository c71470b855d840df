package o

/** How the user logs in. */
enum class LoginMethod { Pin, Biometric, FastLogin }

/** What the login screen asks of [LoginViewModel] and what it answers. */
object LoginContract {
    sealed class Action {
        class SelectLoginMethod(val method: LoginMethod) : Action()
        class SubmitPin(val pin: CharArray) : Action()
    }

    sealed class Effect {
        /** The PIN was right: a session is open. */
        object OpenHome : Effect()
        class PinRejected(val result: PinCheckResult) : Effect()
    }
}
