package o

/**
 * What a payment controller keeps per scene (o/DefaultAccessController.kt): the scene's name and the
 * lesson key of the last request built in it (`read(RequestParams)` stores it, `buildRequest` sends it).
 */
data class SceneItem(val scene: String? = null, val lessonId: String? = null) {
    fun scene(): String? = scene
}
