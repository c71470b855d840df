package o

import android.widget.TextView

/**
 * A native call's context as its compiled view lambda uses it (o/BuilderWriteGetter.kt, DEVELOPERS.md step 3):
 * the builder holds the text view that the call writes to, read anew on each call (as o.Node's
 * writeInterceptor for o/NodeWriteGetter.kt).
 */
class NativeCallContext {

    class Builder(@JvmField var writeInterceptor: TextView)
}
