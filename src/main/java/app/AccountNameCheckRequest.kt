/*
 * Holds one boolean request flag, serialized under "accountNameCheck"; the public constructor
 * always starts it as false.
 */
package app

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmName

class AccountNameCheckRequest private constructor(accountNameCheck: Boolean) : BaseRequest() {
    @SerializedName(value = "accountNameCheck")
    private var accountNameCheck = accountNameCheck

    constructor() : this(false)

    /**
     * Gives the getter the JVM name isAccountNameCheck, so Java callers use the usual boolean
     * getter name.
     */
    @JvmName(name = "isAccountNameCheck")
    fun isAccountNameCheck(): Boolean {
        return this.accountNameCheck
    }
}
