/*
 * Passes the success result to ScannerController.write together with the handler. counterWrite is
 * never assigned and stays 1, so i2 is 40, which is even, and the closing branch is skipped.
 */
package o

import com.google.android.gms.tasks.OnSuccessListener

class ScannerSuccessListener(
    private val type: SuccessHandler
) : OnSuccessListener<Any?> {
    companion object {
        private var stateStore = 0
        private var counterWrite = 1
    }
    override fun onSuccess(o: Any?) {
        val i = counterWrite + 33;
        stateStore = i % 128;
        i % 2;
        ScannerController.write(type, o);
        val i2 = counterWrite + 39;
        stateStore = i2 % 128;
        if (i2 % 2 != 0) {
            // always throws NullPointerException
            (null as ScannerSuccessListener?)!!.hashCode();
        }
    }
}
