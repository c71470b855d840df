/*
 * Closeable session base that offers an optional download listener and result receiver.
 */
package app

import java.io.Closeable

sealed class DownloadSession private constructor() : Closeable {

    abstract fun listener(): APDownloadListener?

    abstract fun resultReceiver(): Receiver?

    abstract class Receiver
}
