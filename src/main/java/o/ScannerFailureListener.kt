/*
 * Forwards a failed task's exception to ScannerController.read along with the controller.
 * counterRead is never assigned and stays 1, so i is 80 and even and i1 becomes 36. The first
 * branch then runs, and i2 is 66, so the closing check is skipped.
 */
package o

import com.google.android.gms.tasks.OnFailureListener

class ScannerFailureListener(
    private val controller: ScannerController
) : OnFailureListener {
    companion object {
        private var counterRead = 1
        private var counterWrite = 0
    }
    override fun onFailure(exception: Exception) {
        val i = counterRead + 79;
        counterWrite = i % 128;
        val i1: Int;
        if (i % 2 != 0) {
            i1 = 94;
        } else {
            i1 = 36;
        };
        if (i1 != 94) {
            ScannerController.read(controller, exception);
        } else {
            val outerObject2 = controller;
            ScannerController.read(outerObject2, exception);
            46 / 0;
        };
        val i2 = counterRead + 65;
        counterWrite = i2 % 128;
        if (i2 % 2 != 0) {
            33 / 0;
        }
    }
}
