/*
 * Gson model holding the list under the "questions" key, which is null when that key is absent.
 */
package o

import com.google.gson.annotations.SerializedName

class Questionnaire(@JvmField @field:SerializedName("questions")
                    val questions: List<Question>? = null
)
