/*
 * When run, calls ScannerController.write with the future and the controller. lastRead is never
 * assigned and stays 0, so i2 is 53, which is odd. i3 then becomes 36 and run returns right after
 * the call.
 */
package o

import com.google.common.util.concurrent.ListenableFuture

class ScannerTaskRunnable(
    private val future: ListenableFuture<*>,
    private val controller: ScannerController
) : Runnable {
    companion object {
        private var counter = 1
        private var lastRead = 0
    }
    override fun run() {
        val i = lastRead + 49;
        counter = i % 128;
        i % 2;
        ScannerController.write(future, controller);
        val i2 = lastRead + 53;
        counter = i2 % 128;
        val i3: Int;
        if (i2 % 2 == 0) {
            i3 = 83;
        } else {
            i3 = 36;
        };
        if (i3 != 83) {
            return;
        } else {
            // always throws NullPointerException
            (null as Array<Any>?)!!.size;
        }
    }
}
