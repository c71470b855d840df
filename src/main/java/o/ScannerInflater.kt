package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ScannerInflater(
    private val menu: BindingHost
) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
    override fun invoke(): Any? {
        val i = counterB + 85;
        counterA = i % 128;
        val i1: Int;
        val any: Any
        val app: ViewBinding;
        if (i % 2 != 0) {
            i1 = 55;
        } else {
            i1 = 5;
        };
        if (i1 != 55) {
            app = inflateApp();
        } else {
            app = inflateApp();
            // always throws NullPointerException
            (null as Array<Any>?)!!.size;
        }
        val i2 = counterB + 3;
        counterA = i2 % 128;
        any = app;
        return any;
    }

    fun inflateApp(): ViewBinding {
        val i = counterB + 81;
        counterA = i % 128;
        i % 2;
        val layoutInflater: LayoutInflater = menu.getLayoutInflater();
        val iconCompatParcelizer = ScannerBinding.inflate(layoutInflater) as ViewBinding;
        val i2 = counterA + 63;
        counterB = i2 % 128;
        i2 % 2;
        return iconCompatParcelizer;
    }
}
