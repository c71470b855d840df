package o

import androidx.compose.runtime.Composer

object DecoderHolder {

    private val listenerFirst: Function3<ContentScope, Composer, Int, Unit>
    private val listenerSecond: Function3<ContentScope, Composer, Int, Unit>
    private val listenerThird: Function2<Composer, Int, Unit>
    private val listenerFourth: Function2<Composer, Int, Unit>

    init {
        listenerFourth = SeekStep(1602069374, false).apply {
            val decoder = DecoderA
            update(decoder)
        }
        listenerFirst = SeekStep(1904546590, false).apply {
            val decoder = DecoderB
            update(decoder)
        }
        listenerSecond = SeekStep(712888352, false).apply {
            val decoder = ResultDispatcher
            update(decoder)
        }
        listenerThird = SeekStep(796101245, false).apply {
            val decoder = StringDecoder
            update(decoder)
        }
        SeekStep(-762324456, false).apply {
            val decoder = ListenerBinder
            update(decoder)
        }
    }

    fun secondListener(): Function3<ContentScope, Composer, Int, Unit> = listenerSecond
    fun thirdListener(): Function2<Composer, Int, Unit> = listenerThird
    fun firstListener(): Function3<ContentScope, Composer, Int, Unit> = listenerFirst
    fun read(): Function2<Composer, Int, Unit> = listenerFourth
}
