package o

import java.util.concurrent.TimeUnit

internal object SecondsClock : LambdaBase(0), FieldInfo {
    override fun invoke(): Any {
        return seconds()
    }

    fun seconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(TimeProvider.instance.nowMillis())
    }
}
