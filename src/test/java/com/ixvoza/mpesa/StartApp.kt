package com.ixvoza.mpesa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import core.Session
import core.SessionStore
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README, "Start"): launches the manifest's launcher activity the way Android
 * does, through the application class, shows each screen (view tree and screenshot) and follows
 * the screen that it opens next.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun stopInjection() {
        stopKoin()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        if (System.getProperty("start.session") == "expired") {
            // -Dstart.session=expired: a logged-in user whose session has run out (the PIN pad).
            app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putBoolean("logged_in", true).commit()
            SessionStore.save(Session("token", System.currentTimeMillis() - 60_000))
        } else if (System.getProperty("start.session") == "pending") {
            // -Dstart.session=pending: an onboarding that sent a code to a number (the code screen).
            app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putBoolean("registered", true)
                .putString("onboarding_status", "PENDING").putString("onboarding_msisdn", "254700000000")
                .putString("onboarding_code", "1234").commit()
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = show(launcher, launch, "splash")
        val next = shadowOf(splash).nextStartedActivity
        if (next == null) {
            println("The launcher activity opened no other screen.")
            return
        }
        val nextClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        show(nextClass, next, nextClass.simpleName.removeSuffix("Activity").lowercase())
    }

    private fun show(type: Class<out Activity>, intent: Intent, name: String): Activity {
        val controller = Robolectric.buildActivity(type, intent)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        val activity = controller.get()
        if (stop != null) {
            var cause: Throwable = stop
            while (cause.cause != null) cause = cause.cause!!
            println("Stopped: " + type.name + " at " + cause)
            cause.stackTrace.take(3).forEach { println("    at $it") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        println()
        println("Screen: " + type.name + if (activity.isFinishing) " (finishing)" else "")
        val root = activity.window.decorView
        printTree(root, "  ")
        val file = File("target/start/$name.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { screenshot(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.path)
        return activity
    }

    private fun screenshot(root: View): Bitmap {
        if (root.width == 0 || root.height == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    private fun printTree(view: View, indent: String) {
        val line = StringBuilder(indent).append(view.javaClass.name)
        if (view.id != View.NO_ID) {
            val idName = try {
                view.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                view.id.toString()
            }
            line.append(" #").append(idName)
        }
        if (view is TextView) {
            line.append(" \"").append(view.text).append('"')
        }
        if (view.visibility != View.VISIBLE) {
            line.append(if (view.visibility == View.GONE) " (gone)" else " (invisible)")
        }
        println(line)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printTree(view.getChildAt(i), "$indent  ")
            }
        }
    }
}
