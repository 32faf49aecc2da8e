package host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.withTranslation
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
 * -Dapp.steps, separated by ';': "tap TEXT_OR_ID", "type ID_LABEL_OR_HINT TEXT", "swipe TEXT_OR_ID", "back", "wait MS", "restart". After each
 * step it prints the texts on screen, and the rows of its lists below the fold, and writes a screenshot to target/screens: the activity's
 * and those of the windows over it (dialogs, bottom sheets, popups), Compose content by its semantics. Taps and typing look in the
 * topmost window first, then in the lists scrolled row by row; a Compose node is tapped by its text, a Compose text field typed into
 * by its label or placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** The intent each screen started for a result was started with; its answer goes back to the screen below. */
    private val requests = HashMap<ActivityController<out Activity>, Intent>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // -Dapp.user=ID starts signed in as that seeded user, as the tests do, with the user fetched as the start's loading step does.
        System.getProperty("app.user")?.takeIf { it.isNotBlank() }?.let {
            app.getSharedPreferences("tokens", android.content.Context.MODE_PRIVATE).edit()
                .putString("accessToken", backend.Backend.startSession(it)).commit()
            (((app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.SingletonCImpl)
                .userRepositoryProvider.get() as repository.UserRepository).getLatestUser()
        }
        // "Activity [link] [KEY=VALUE ...]": the activity, started with the link as its data and the extras, each as the
        // activity reads it: true/false, a whole number, ItemId(…)/OrderId(…) as that id class, else text.
        val words = System.getProperty("app.activity")?.takeIf { it.isNotBlank() }?.split(' ').orEmpty()
        val name = words.firstOrNull()
        val intent = if (name != null) {
            Intent().setClassName(app, if (name.contains('.')) name else findActivity(app, name)).apply {
                words.drop(1).forEach { w ->
                    if (!Regex("\\w+=.*").matches(w)) data = android.net.Uri.parse(w) else putExtras(androidx.core.os.bundleOf(w.substringBefore('=') to extra(w.substringAfter('='))))
                }
            }
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        launch(intent)
        show(0, "start")
        // Steps given up front, else read from standard input as they come, so that a step can use
        // what an earlier one printed (the sign-in code the backend logs).
        val steps = System.getProperty("app.steps")?.split(';')?.asSequence() ?: generateSequence { readLine() }
        steps.map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            perform(step)
            show(i + 1, step)
        }
    }

    private fun extra(value: String): Any = when {
        value == "true" || value == "false" -> value.toBoolean()
        value.toIntOrNull() != null -> value.toInt()
        Regex("(ItemId|OrderId)\\((.*)\\)").matches(value) -> Class.forName("com.app.tgtg.model.remote." + value.substringBefore('('))
            .getConstructor(String::class.java).newInstance(value.substringAfter('(').dropLast(1))
        else -> value
    }

    private fun findActivity(app: android.app.Application, simpleName: String): String =
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.map { it.name }.first { it.endsWith(".$simpleName") }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // A new task's start closes the screens of the old one; else the screen below is paused,
        // then stopped once the new one shows, as Android does. Only a task's first screen is its root.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
        val below = stack.lastOrNull()?.pause()
        val screen = Robolectric.buildActivity(cls, intent)
        shadowOf(screen.get()).setIsTaskRoot(below == null)
        stack.add(screen.setup())
        below?.stop()
        settle()
    }

    private val top: Activity get() = stack.last().get()

    /** Lets time pass, opens the app's screens that were started and drops what finished; an outside
     * SDK's screen (account pickers) closes without an answer. */
    private fun settle() {
        // Work the app hands to background threads (the backend's answers) comes back first, however slow the machine;
        // 1.3 s with nothing due covers the app's chained pauses (the rating's last answer: 0.6 s, 0.6 s, then thanks).
        com.app.tgtg.Waits.quiet(13, Duration.ofMillis(100))
        while (true) {
            val current = stack.lastOrNull()?.get() ?: return
            val started = shadowOf(current).nextStartedActivityForResult
            if (started != null) {
                val target = started.intent.component
                if (target != null && target.className.startsWith(current.packageName)) {
                    launch(started.intent)
                    if (started.requestCode >= 0) requests[stack.last()] = started.intent
                } else {
                    println("(outside screen ${target?.className ?: started.intent.action} closed without an answer)")
                    shadowOf(current).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                }
                continue
            }
            // A finished screen below the top leaves the task; the bottom one is then its root.
            stack.dropLast(1).filter { it.get().isFinishing }.forEach { stack.remove(it); it.destroy() }
            shadowOf(stack.first().get()).setIsTaskRoot(true)
            if (current.isFinishing && stack.size > 0) {
                val done = stack.removeAt(stack.size - 1)
                val request = requests.remove(done)
                done.pause().stop().destroy()
                if (stack.isEmpty()) return
                // The screen below gets the answer of one it started for a result before it resumes, as on Android.
                stack.last().restart()
                if (request != null) shadowOf(stack.last().get()).receiveResult(request, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                stack.last().resume()
                return settle() // the resumed screen's own work (a list it loads again) comes back too
            }
            return
        }
    }

    private fun perform(step: String) {
        val parts = step.split(' ', limit = 3)
        when (parts[0]) {
            "tap" -> {
                val target = step.substringAfter(' ')
                when (val hit = scrolledTo { find(target, SemanticsActions.OnClick) { v -> (v as? TextView)?.text?.toString() == target || idName(v) == target } }) {
                    is View -> { // a tap lands on the nearest clickable view around the text, as a finger's would
                        var tapped: View = hit
                        while (!tapped.isClickable && tapped.parent is View) tapped = tapped.parent as View
                        // A disabled view takes no tap, as under a finger.
                        if (tapped.isEnabled) tapped.performClick() else println("($target is disabled)")
                    }
                    null -> error("nothing to tap: $target")
                    else -> (hit as () -> Boolean)()
                }
            }
            "type" -> {
                // A Compose field's label may have spaces: the longest run of first words that names a field.
                val words = step.split(' ').drop(1)
                val (hit, n) = (words.size downTo 1).firstNotNullOfOrNull { n ->
                    val key = words.take(n).joinToString(" ")
                    scrolledTo { find(key, SemanticsActions.SetText) { it is EditText && (idName(it) == key || it.hint?.toString() == key || labelled(it, key)) } }?.let { it to n }
                } ?: error("nothing to type into: ${parts[1]}")
                val text = words.drop(n).joinToString(" ")
                if (hit is EditText) hit.setText(text) else (hit as (AnnotatedString) -> Boolean)(AnnotatedString(text))
            }
            "swipe" -> swipe(step.substringAfter(' '))
            "back" -> windows.last().takeIf { it !== top.window.decorView }?.let { w -> // a dialog or popup takes it first
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            } ?: (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
            "wait" -> shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(parts[1].toLong()))
            "restart" -> { // the user leaves the app and starts it again; stored data and the backend stay
                while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
                val app = RuntimeEnvironment.getApplication()
                launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            }
            else -> error("unknown step: $step")
        }
        settle()
    }

    /** A finger drags [target] (a view by its text or id, a Compose node by its text) from its left edge to its right. */
    private fun swipe(target: String) {
        val (view, box) = scrolledTo {
            windows.asReversed().firstNotNullOfOrNull { w ->
                views(w).filter { it.isShown }.firstNotNullOfOrNull { v ->
                    if ((v as? TextView)?.text?.toString() == target || idName(v) == target) v to RectF(0f, 0f, v.width.toFloat(), v.height.toFloat())
                    else nodes(v).firstOrNull { target in texts(it) }?.boundsInRoot?.let { v to RectF(it.left, it.top, it.right, it.bottom) }
                }
            }
        } ?: error("nothing to swipe: $target")
        val start = SystemClock.uptimeMillis()
        (0..10).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, start + i * 20L, action, box.left + (box.width() - 1) * i / 10, box.centerY(), 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The lists on screen that scroll up and down (not pagers): each Compose lazy list's scroll to an index, each RecyclerView's. */
    private fun lists(): List<(Int) -> Boolean> = windows.flatMap { w ->
        views(w).filter { it.isShown }.flatMap { v ->
            nodes(v).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action }
                .map { scroll -> { i: Int -> runCatching { scroll(i) }.getOrDefault(false) } } +
                listOfNotNull((v as? RecyclerView)?.takeIf { it.layoutManager?.canScrollVertically() == true }?.let { rv -> { i: Int -> (i < (rv.adapter?.itemCount ?: 0)).also { if (it) rv.scrollToPosition(i) } } })
        }
    }

    /** [found] on screen, else in a list scrolled to each of its rows in turn (the list stays where it was found). */
    private fun <T : Any> scrolledTo(found: () -> T?): T? = found() ?: lists().firstNotNullOfOrNull { scroll ->
        generateSequence(0) { it + 1 }.takeWhile { scroll(it).also { idle() } }.firstNotNullOfOrNull { found() }
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The activity's window, then the shown windows over it (dialogs, bottom sheets, popups), the topmost last. */
    private val windows: List<View>
        get() = listOf(top.window.decorView) + WindowManagerGlobal.getInstance().windowViews
            .filter { it !== top.window.decorView && it.isShown && activityOf(it.context) === top }

    private fun activityOf(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { activityOf(it.baseContext) }

    /** A shown view that [isIt], else the action [key] of a Compose node showing [text] or of its nearest ancestor that has
     * one; the topmost window first. */
    private fun find(text: String, key: SemanticsPropertyKey<out AccessibilityAction<*>>, isIt: (View) -> Boolean): Any? {
        var disabled: (() -> Boolean)? = null
        return windows.asReversed().firstNotNullOfOrNull { w ->
            views(w).filter { it.isShown }.firstNotNullOfOrNull { v ->
                v.takeIf(isIt) ?: nodes(v).firstNotNullOfOrNull { n ->
                    if (text in texts(n)) generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(key) != null }?.let {
                        // A disabled control takes no tap, as under a finger; an enabled one of the same text does.
                        if (key == SemanticsActions.OnClick && SemanticsProperties.Disabled in it.config) { disabled = disabled ?: { println("($text is disabled)"); false }; null } else it.config[key].action
                    } else null
                }
            }
        } ?: disabled
    }

    /** The Compose semantics nodes of a view that hosts Compose, unmerged, so each text stands once; laid out first,
     * as a device does before it draws (nothing draws here until the screenshot). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> =
        (view as? RootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()

    private fun texts(node: SemanticsNode): List<String> = node.config.let { c ->
        c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
            c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** The texts on screen, as [show] prints them. */
    private fun texts(): List<String> = windows.flatMap { w ->
        views(w).filter { it.isShown }.flatMap { v -> listOfNotNull((v as? TextView)?.text?.toString()) + nodes(v).flatMap { texts(it) } }.filter { it.isNotBlank() }
    }

    /** A field's label: a text shown beside it in its parent, as a user reads it. */
    private fun labelled(field: View, label: String): Boolean = (field.parent as? ViewGroup)?.let { g ->
        (0 until g.childCount).map(g::getChildAt).any { it !is EditText && it.isShown && (it as? TextView)?.text?.toString() == label }
    } ?: false

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun show(index: Int, step: String) {
        if (stack.isEmpty()) {
            println("== $index $step: the app has closed")
            return
        }
        val decor = top.window.decorView
        println("== $index $step: ${top.javaClass.simpleName}")
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { w ->
            if (w !== decor) println("  -- over it: ${w.javaClass.simpleName}")
            views(w).filter { it.isShown }.forEach { v ->
                val tag = idName(v)?.let { id -> "  [$id]" } ?: ""
                if (v is TextView && v.text.isNotBlank()) println("  " + v.text.toString() + tag)
                // A field's error, which a device marks beside it and shows while the field has the focus.
                (v as? TextView)?.error?.let { println("  ! $it$tag") }
                nodes(v).flatMap { texts(it) }.filter { it.isNotBlank() }.forEach { println("  $it") }
            }
            val params = w.layoutParams as WindowManager.LayoutParams
            if (w !== decor && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.withTranslation(at[0].toFloat(), at[1].toFloat()) { w.draw(this) }
        }
        // Rows below the fold: each list scrolled through, then back to its top, so the screenshot shows what the user sees.
        val shown = HashSet(texts())
        lists().forEach { scroll ->
            generateSequence(1) { it + 1 }.takeWhile { scroll(it).also { idle() } }.forEach { texts().filter(shown::add).forEach { println("  $it  (below)") } }
            scroll(0)
            idle()
        }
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
            // The app's delay() waits on the main looper's clock, which the steps move on, as on a device time passes.
            System.setProperty("kotlinx.coroutines.main.delay", "true")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
