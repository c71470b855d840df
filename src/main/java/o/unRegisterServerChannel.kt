package o

/** Made from the two Koin look-ups of [ServerChannelFunction] (o/ApiRegistrar.kt); nothing else names it. */
class unRegisterServerChannel(private val errorRecorder: recordApiCallError, private val eventId: setEventId)
