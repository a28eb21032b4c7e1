package com.ixtetor.v1

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README "Start the app"): plays the host's part and no more. The stub server runs on 127.0.0.1; the
 * manifest's Application is up; the launcher activity starts from the launch intent Android would send; the consent
 * is agreed and the reading preference picked as a user taps them; the main screen's visible texts are printed and
 * the screen is saved as target/start-screen.png (the screens passed on the way as target/start-launch.png and
 * target/start-preference.png). Not a test of the suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("stub server: ${StubBackend.server.port().let { "http://127.0.0.1:$it/" }}")
        val app: Application = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        show(activity, "launch screen")
        png(activity, File("target/start-launch.png"))

        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { tap(it.window!!.decorView, app.getString(R.string.policy_agree)) }
        while (true) {
            waitFor { activity.isFinishing || picker(activity)?.isShown == true }
            if (!activity.isFinishing) {
                show(activity, "reading preference")
                png(activity, File("target/start-preference.png"))
                println("(tap \"${app.getString(R.string.gender_male)}\")")
                picker(activity)!!.performClick()
                continue
            }
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            if (activity.componentName.className == "com.ixtetor.v1.ui.main.MainActivity") break
        }
        // The home tab's data has come once the app has sent the server nothing new for a second.
        var sent = -1
        var since = 0L
        waitFor {
            val now = System.currentTimeMillis()
            if (StubBackend.server.received.size != sent) { sent = StubBackend.server.received.size; since = now }
            now - since > 1_000
        }
        show(activity, "main screen")
        png(activity, File("target/start-screen.png"))
    }

    /** The launch screen's first reading-preference choice, once the picker is up. */
    private fun picker(activity: Activity): View? = activity.findViewById<View>(R.id.logoImage_14d)

    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName} ($name)")
        windows(activity).forEachIndexed { i, root ->
            if (i > 0) println("-- dialog")
            texts(root).forEach { println("  $it") }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        println("(tap \"$text\")")
        find(root)!!.performClick()
    }

    /** The activity's window with each shown dialog drawn centred over a dim, as the screen shows them. */
    private fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        windows(activity).drop(1).forEach {
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
