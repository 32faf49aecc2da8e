package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Runs the app in Robolectric: the launcher activity (or -Dapp.activity), then each step of
 * -Dapp.steps, separated by ';': "tap TEXT_OR_ID", "type ID TEXT", "back", "wait MS". After each step it prints the texts on screen and writes a
 * screenshot to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("app.activity")?.takeIf { it.isNotBlank() }
        val intent = if (name != null) {
            Intent().setClassName(app, if (name.contains('.')) name else findActivity(app, name))
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        launch(intent)
        show(0, "start")
        val steps = System.getProperty("app.steps").orEmpty().split(';')
        steps.map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            perform(step)
            show(i + 1, step)
        }
    }

    private fun findActivity(app: android.app.Application, simpleName: String): String =
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.map { it.name }.first { it.endsWith(".$simpleName") }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
    }

    private val top: Activity get() = stack.last().get()

    /** Lets time pass, opens the app's screens that were started and drops what finished; an outside
     * SDK's screen (account pickers) closes without an answer. */
    private fun settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        while (true) {
            val current = stack.lastOrNull()?.get() ?: return
            val started = shadowOf(current).nextStartedActivityForResult
            if (started != null) {
                val target = started.intent.component
                if (target != null && target.className.startsWith(current.packageName)) {
                    launch(started.intent)
                } else {
                    println("(outside screen ${target?.className ?: started.intent.action} closed without an answer)")
                    shadowOf(current).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                }
                continue
            }
            if (current.isFinishing && stack.size > 0) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                if (stack.isEmpty()) return
                stack.last().resume()
                continue
            }
            return
        }
    }

    private fun perform(step: String) {
        val parts = step.split(' ', limit = 3)
        when (parts[0]) {
            "tap" -> {
                val target = step.substringAfter(' ')
                val view = views(top.window.decorView).firstOrNull { v ->
                    v.isShown && ((v as? TextView)?.text?.toString() == target || idName(v) == target)
                } ?: error("nothing to tap: $target")
                // A tap lands on the nearest clickable view around the text, as a finger's would.
                var tapped: View = view
                while (!tapped.isClickable && tapped.parent is View) tapped = tapped.parent as View
                tapped.performClick()
            }
            "type" -> {
                val view = views(top.window.decorView).first { idName(it) == parts[1] } as EditText
                view.setText(parts.getOrElse(2) { "" })
            }
            "back" -> (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
            "wait" -> shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(parts[1].toLong()))
            else -> error("unknown step: $step")
        }
        settle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun show(index: Int, step: String) {
        if (stack.isEmpty()) {
            println("== $index $step: the app has closed")
            return
        }
        val decor = top.window.decorView
        println("== $index $step: ${top.javaClass.simpleName}")
        views(decor).filter { it.isShown && it is TextView && it.text.isNotBlank() }
            .forEach { println("  " + ((it as TextView).text.toString()) + (idName(it)?.let { id -> "  [$id]" } ?: "")) }
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.screens", "target/screens"), "%02d.png".format(index))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    companion object {
        /** The start command's entry (./start): runs [run] under Robolectric with the settings above. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
