/*
 * Produces a view binding on demand: invoke hands off to write, which inflates AdapterBinding with
 * the host's layout inflater and returns the result as a ViewBinding. The companion counters are
 * class-wide state that each call updates, but counterWrite is never assigned here, so it stays at
 * 1.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FieldDeserializerAdapter(
    private val menu: BindingHost
) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        private var counterRead = 0
        private var counterWrite = 1
    }
    override fun invoke(): Any? {
        // counterWrite stays 1, so i is 118, which is even; i1 becomes 0 and the plain write call
        // supplies the result.
        val i = counterWrite + 117;
        counterRead = i % 128;
        val i1: Int;
        val any: Any;
        val app: ViewBinding;
        if (i % 2 != 0) {
            i1 = 1;
        } else {
            i1 = 0;
        };
        if (i1 != 0) {
            app = write();
            81 / 0;
        } else {
            app = write();
        };
        any = app;
        return any;
    }
    fun write(): ViewBinding {
        val i = counterWrite + 107;
        counterRead = i % 128;
        i % 2;
        val any: ViewBinding;
        try {
            val layoutInflater: LayoutInflater = menu.getLayoutInflater();
            any = AdapterBinding.inflate(layoutInflater) as ViewBinding;
        } catch (e: Exception) {
            throw e
        };
        val i2 = counterWrite + 21;
        counterRead = i2 % 128;
        i2 % 2;
        return any;
    }

}
