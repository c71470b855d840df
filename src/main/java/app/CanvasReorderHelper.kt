/*
 * Turns Z reordering on or off for a Canvas by inserting a reorder barrier or an inorder barrier.
 * From API 29 on, the call goes to CanvasReorderApi29. On older versions, the first call looks up
 * the hidden Canvas barrier methods by reflection and keeps them in the shared fields, and each
 * call then invokes one of them. A method that the lookup cannot find stays null, and calls that
 * need it then do nothing.
 */
package app

import android.graphics.Canvas
import android.os.Build

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasReorderHelper {
    private var orderMethodsFetched = false
    private var inorderBarrierMethod: Method? = null
    private var reorderBarrierMethod: Method? = null

    @JvmStatic
    fun enableZ(canvas: Canvas, enable: Boolean) {
        // This path never reads or fills the cached fields.
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasReorderApi29.enableZ(canvas, enable)
            return
        }
        // The flag limits the reflective lookup to the first call below API 29.
        if (!orderMethodsFetched) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // Looked up through Class.getDeclaredMethod itself to reach the hidden Canvas methods
                    val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
                    )
                    reorderBarrierMethod = getDeclaredMethod.invoke(
                        Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()
                    ) as Method?
                    inorderBarrierMethod = getDeclaredMethod.invoke(
                        Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()
                    ) as Method?
                } else {
                    reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // The field is copied to a local so Kotlin can smart-cast the mutable property to
                // non-null.
                val reorder = reorderBarrierMethod
                if (reorder != null) {
                    reorder.isAccessible = true
                }
                val inorder = inorderBarrierMethod
                if (inorder != null) {
                    inorder.isAccessible = true
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {
            }
            // The flag is set after the try, so a failed lookup is not retried and its method
            // stays null.
            orderMethodsFetched = true
        }
        try {
            // true inserts the reorder barrier and false the inorder barrier; access or invocation
            // exceptions are dropped.
            if (enable) {
                val reorder = reorderBarrierMethod
                if (reorder != null) {
                    reorder.invoke(canvas)
                }
            } else {
                val inorder = inorderBarrierMethod
                if (inorder != null) {
                    inorder.invoke(canvas)
                }
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
    }
}
