package app

import com.calmetra.configurationmanager.entities.ConfigAction

/**
 * The test that the balance reply (app/AccountBalanceReplyHandler.kt) puts into its BalanceEvent:
 * whether the action that sent the query waits for its asynchronous reply (a null flag counts as
 * no, as o/ConfigActionTask.2.java reads it).
 */
object ActionFilter {
    fun matches(action: ConfigAction?): Boolean = action?.shouldWaitForAsyncResp() == true
}
