/*
 * Wraps five singleton function objects in Compose composable lambda instances once, when this
 * object is first used, and hands four of them out through getters.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DecoderHolder {

    private val listenerFirst: Function3<ContentScope, Composer, Int, Unit>
    private val listenerSecond: Function3<ContentScope, Composer, Int, Unit>
    private val listenerThird: Function2<Composer, Int, Unit>
    private val listenerFourth: Function2<Composer, Int, Unit>

    init {
        // The getter names do not match the field order. read() returns this instance, which wraps
        // DecoderA, and firstListener() returns the DecoderB instance.
        listenerFourth = composableLambdaInstance(1602069374, false, DecoderA)
        listenerFirst = composableLambdaInstance(1904546590, false, DecoderB)
        listenerSecond = composableLambdaInstance(712888352, false, ResultDispatcher)
        listenerThird = composableLambdaInstance(796101245, false, StringDecoder)
        // The fifth instance wraps ListenerBinder but is not stored, so no getter returns it.
        composableLambdaInstance(-762324456, false, ListenerBinder)
    }

    fun secondListener(): Function3<ContentScope, Composer, Int, Unit> = listenerSecond
    fun thirdListener(): Function2<Composer, Int, Unit> = listenerThird
    fun firstListener(): Function3<ContentScope, Composer, Int, Unit> = listenerFirst
    fun read(): Function2<Composer, Int, Unit> = listenerFourth
}
