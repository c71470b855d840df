package o

/** The actions that the picture step offers besides its picture (o/SandboxViewModel.kt's `items`). */
enum class StepAction { Back, Skip }

/** The picture step's mode: the picture flow (o/FlowType.kt names the same constants). */
typealias PictureMode = FlowType
