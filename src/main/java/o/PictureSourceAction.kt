/*
 * Turns a PictureSource choice into a no-argument action: taking a picture runs primary, picking
 * may run fallback, and removing rolls back the ConfigService; every path ends in a commit. Static
 * counters shared by all instances steer some branches.
 */
package o

internal class PictureSourceAction(private val context: PictureSource, private val primary: () -> Unit, private val fallback: () -> Unit, private val service: ConfigService) : () -> Unit {
    override fun invoke() {
        tempState = (counterState + 43) % 128
        if (tempState % 2 != 0) {
            read()
            // an odd step ends in an ArithmeticException
            44 / 0
            return
        }
        read()
    }

    private fun read() {
        tempState = (counterState + 69) % 128
        if (context != PictureSource.TakePicture) {
            tempState = (counterState + 67) % 128
            if (context != PictureSource.TakeOrPickPicture) {
                tempState = (counterState + 61) % 128
            }
        }
        when(context) {
            // on an odd step the picked picture only gets committed
            PictureSource.PickPicture -> if (tempState % 2 == 0) fallback()
            PictureSource.RemovePicture -> {
                // Rollback comes before commit, and only this branch moves counterState.
                service.rollback()
                counterState = (tempState + 7) % 128
                service.commit()
                return
            }
            PictureSource.TakePicture, PictureSource.TakeOrPickPicture -> {
                primary()
                service.commit()
                return
            }
            else -> {}
        }
        service.commit()
    }

    companion object {
        // step counters advanced on every call
        private var counterState: Int = 1
        private var tempState: Int = 0

    }
}
