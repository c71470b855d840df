package o

internal class PinCharsSink(private val pinFlow: PinFlow) : Sink<CharArray> {
    override fun write(value: CharArray) {
        consume(value)
    }

    private fun consume(cs: CharArray) {
        val pinView = PinFlow.views(pinFlow).pinLayout.pinView
        // The PIN view and the confirm view always have opposite visibility, chosen by the lock
        // state.
        ViewUtils.setVisible(pinView, !PinFlow.isLocked(pinFlow), 2)
        PinFlow.bind(pinFlow, pinView)

        val confirmView = PinFlow.views(pinFlow).pinLayout.confirmView
        ViewUtils.setVisible(confirmView, PinFlow.isLocked(pinFlow), 2)

        // Views are shown and bound before the characters are submitted.
        PinFlow.submit(pinFlow, cs)
    }
}
