package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The record that the mini-app launcher (o.UniformIpcUtils) opens next: a [MiniApp], or a
 * native service ([ParamBinder]) that is opened in the container after the user's consent. The
 * host screen that opens a mini app ([MiniAppLauncher]) selects it; the launcher takes it once.
 */
class RecordProvider {
    private var record: Any? = null

    fun select(record: Any?) {
        this.record = record
    }

    fun current(): Any? = record

    fun clear() {
        record = null
    }
}
