package app

import com.google.gson.annotations.SerializedName

/**
 * A bank the user can pick (written from its users: app/BanksResponse.kt's bank list, app/SelectionFieldHolder.kt,
 * which makes `Bank(name = value)` and copies the code of the option of that name). The JSON keys are the
 * properties' names (a guess: the tree shows none).
 */
data class Bank(
    @SerializedName("name") var name: String = "",
    @SerializedName("code") var code: String = ""
)
