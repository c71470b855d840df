package app

/** The feedback flow's events (app/FeedbackSuccessFragment.kt) and the effect they lead to. */
interface FeedbackContract {

    sealed class Event {
        /** The user leaves the flow (back, or Done on the success screen). */
        class Exit : Event()
    }

    sealed class Effect {
        /** The flow's screens close. */
        object Close : Effect()
    }
}
