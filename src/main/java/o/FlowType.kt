package o

/**
 * The picture flow that an action payload (o.IdBinder.Payload's "flow") and the flow options
 * screen (o.FlowOptionsActivity, read as a Serializable extra) carry. Its constants are the ones
 * the picture screens name (o/PictureSourceAction.kt, o/SandboxViewModel.kt,
 * o/AccountActivationActivity.kt, where the same kind stands under other names).
 */
enum class FlowType { TakePicture, PickPicture, TakeOrPickPicture, RemovePicture }
