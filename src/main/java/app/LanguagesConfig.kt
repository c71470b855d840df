/*
 * Gson-mapped holder that reads the JSON "languages" object into a string map.
 */
package app

import com.google.gson.annotations.SerializedName

class LanguagesConfig {
    @SerializedName("languages")
    @JvmField
    var languages: HashMap<String, String>? = null
}
