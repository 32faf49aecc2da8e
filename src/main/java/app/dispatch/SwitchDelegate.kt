/*
 * Routes many unrelated platform and library callbacks through one class. Each instance holds a
 * kind number and a target object, both fixed at construction, and every method either switches on
 * kind or casts target directly to the type its branch needs. The callbacks cover task completion
 * (license screens, a latch, a coroutine continuation), window insets for several layouts,
 * key-to-text-command mapping, button enabling, sign-in, Facebook login results and errors, and
 * spring or decay specs for snapping. The same kind number means different things in different
 * methods, so an instance only works with the methods whose branch for its kind expects its
 * target's type; any other call throws ClassCastException.
 */
package app.dispatch

import account.AccountViewModel
import apiclient.ApiClients
import authloader.SignInLoader
import binding.BindingBase
import binding.ObservableRef
import binding.WeakBindingListener
import callbacks.ProfileCallback
import compat.CompatDelegate
import compat.PostedTask
import controls.ButtonStateListener
import coordinator.ChildLayoutParams
import coroutine.TaskContinuation
import errors.ErrorInfo
import graph.GraphApiRequest
import graph.GraphCallbackAdapter
import graph.GraphResultListener
import graphics.EdgeInsets
import keys.KeyCompare
import keys.KeyEventWrapper
import licensefiles.LicenseFiles
import licenselist.LicenseListAdapter
import listeners.ItemClickHandler
import loading.LoadCallbacks
import app.logging.ErrorLogger
import login.FacebookLogin
import loginresult.LoginResultData
import padding.InsetPadding
import scrim.ScrimLayout
import scrolling.ScrollingScope
import sheet.EdgeToEdgeCallback
import sheet.FilterDialog
import signin.LoaderProvider
import snapping.OffsetUpdate
import snapping.SnapAnimations
import snapping.SnapContinuation
import state.LoadingState
import strings.StringJoin
import tasks.CompleteListener
import tasks.PendingTask
import textinput.KeyCodes
import textinput.KeyCommandMapper
import textinput.TextCommand
import viewinsets.InsetsListener
import viewinsets.ViewInsets
import viewinsets.WindowInsetsData
import views.ManufacturerBinding

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView

import androidx.compose.ui.input.key.a_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.I_2
import androidx.lifecycle.X_2

import com.app.tgtg.activities.donations.DonationActivity
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.CountDownLatch

class SwitchDelegate : SpecSource, ObservableRef, LoadCallbacks, KeyCommandMapper, GraphResultListener, CompleteListener, LoaderProvider, InsetsListener, ButtonStateListener {

    /**
     * Picks the branch in every method that switches on kind. It is set once by the constructor
     * and never changes, so one instance always takes the same branch of a given method.
     */
    val kind: Int

    /**
     * The object each branch casts and acts on. Its real type depends on the constructor and kind
     * used, for example a CountDownLatch, an activity, a layout, a FloatSpring list or a
     * KeyCommandMapper.
     */
    val target: Any?

    constructor(bindingBase: BindingBase, queue: ReferenceQueue<BindingBase>, type: Int) {
        // The caller's type becomes kind unchanged, so these instances can reach any branch that
        // expects a WeakBindingListener target.
        kind = type
        if (type != 1) {
            target = WeakBindingListener(bindingBase, this, queue)
        } else {
            target = WeakBindingListener(bindingBase, this, queue)
        }
    }

    constructor(target: Any?) {
        // A one-argument instance is always kind 2.
        kind = 2
        this.target = target
    }

    constructor(target: Any?, type: Int) {
        kind = type
        this.target = target
    }

    // One spring per vector component
    constructor(dampingRatio: Float, stiffness: Float, values: VectorValues) {
        // Kind 0 makes getItem index into this list. A vector of size 3 gives three springs, and
        // getItem(2) returns the spring built from values.get(2).
        kind = 0
        target = (0 until values.getSize()).map { FloatSpring(dampingRatio, stiffness, values.get(it)) }
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        // Kind 1 makes getItem return this single spring for every index.
        kind = 1
        target = FloatSpring(dampingRatio, stiffness, 0.01F)
    }

    override fun onComplete(task: PendingTask) {
        // Each branch here answers a finished PendingTask for a different target type. The cast in
        // the chosen branch must match the target passed to the constructor.
        when (kind) {
            0 -> {
                (target as CountDownLatch).countDown()
            }
            // Builds the license detail screen once its name lookup is done. It does nothing if
            // the activity is already being destroyed or finishing, so a late task result never
            // touches a dead window.
            1 -> {
                val activity = target as OssLicensesActivity
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val packageName = activity.packageName
                    // Uses the result of g when g succeeded; otherwise falls back to the
                    // activity's own package name.
                    val licensesName =
                        if (activity.g.isSuccessful()) activity.g.getResult() as String? else packageName
                    activity.i = i2_2.i(activity, licensesName)
                    // The layout and view ids are looked up by name in the resources and package
                    // of the object stored in i, not in the activity's own resources.
                    activity.setContentView(
                        activity.layoutInflater.inflate(
                            (activity.i.resources as Resources).getXml(
                                (activity.i.resources as Resources).getIdentifier(
                                    "libraries_social_licenses_license_activity",
                                    "layout",
                                    activity.i.packageName as String?
                                )
                            ), null, false
                        )
                    )
                    activity.c = activity.findViewById<View>(
                        (activity.i.resources as Resources).getIdentifier(
                            "license_activity_scrollview",
                            "id",
                            activity.i.packageName as String?
                        )
                    ) as ScrollView
                    activity.d = activity.findViewById<View>(
                        (activity.i.resources as Resources).getIdentifier(
                            "license_activity_textview",
                            "id",
                            activity.i.packageName as String?
                        )
                    ) as TextView
                    // A successful f supplies the license text directly, so the file and resource
                    // reads below only run when f failed or gave null or empty text.
                    if (activity.f.isSuccessful()) {
                        activity.b = activity.f.getResult() as String?
                    }
                    if (activity.b.isNullOrEmpty()) {
                        // offset and length from the entry a select the slice of the file or raw
                        // resource that readLicense returns.
                        val entry = activity.a
                        val offset = entry.offset
                        val path = entry.path
                        val length = entry.length
                        activity.b = run {
                            // Read from the given file if there is one, else from the bundled raw resource
                            if (path.isNotEmpty()) {
                                // A missing file is caught, and so is an empty read, but both then
                                // reach the throw below. With a non-empty path there is no
                                // fallback to the bundled resource.
                                try {
                                    val inputStream = BufferedInputStream(FileInputStream(path))
                                    val fileContents =
                                        LicenseFiles.readLicense(inputStream, offset, length)
                                    if (!fileContents.isNullOrEmpty()) {
                                        return@run fileContents
                                    }
                                } catch (ignored: FileNotFoundException) {
                                }
                                throw RuntimeException("$path does not contain res/raw/third_party_licenses")
                            }
                            // With an empty path the text comes from the raw resource named
                            // third_party_licenses, looked up in the resource package of the fixed
                            // id.
                            val resources: Resources = activity.applicationContext.resources
                            val inputStream = resources.openRawResource(
                                resources.getIdentifier(
                                    "third_party_licenses",
                                    "raw",
                                    resources.getResourcePackageName(2131951619)
                                )
                            )
                            LicenseFiles.readLicense(inputStream, offset, length)
                        }
                    }

                    // Fall back to the default license text
                    if (activity.b == null) {
                        // Reached only when both sources gave null, so the TextView never receives
                        // null.
                        activity.b = activity.getString(2132018228)
                    }

                    // Use it in the TextView
                    activity.d.text = activity.b

                    // A non-zero e posts a task to the scroll view's message queue. It runs after
                    // the text set above has been applied, not immediately.
                    if (activity.e != 0) {
                        activity.c.post(PostedTask(this, 23))
                    }
                }
            }
            // Builds the license list screen. Unlike kind 1, it reads the name from the completed
            // task itself.
            2 -> {
                val activity = target as OssLicensesMenuActivity
                val packageName = activity.packageName
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Uses the task's string result when the task succeeded, else the package
                    // name. The value is passed to i2_2.i and the return is kept in d.
                    activity.d = i2_2.i(
                        activity, if (task.isSuccessful()) task.getResult() as String? else packageName
                    )
                    activity.setContentView(
                        activity.layoutInflater.inflate(
                            (activity.d.resources as Resources).getXml(
                                (activity.d.resources as Resources).getIdentifier(
                                    "libraries_social_licenses_license_menu_activity",
                                    "layout",
                                    activity.d.packageName as String?
                                )
                            ), null, false
                        )
                    )
                    activity.a = activity.findViewById<View>(
                        (activity.d.resources as Resources).getIdentifier(
                            "license_list", "id", activity.d.packageName as String?
                        )
                    ) as ListView
                    // The activity is passed twice, once as the context and once in its second
                    // role. Both the activity's b and the ListView keep this same adapter.
                    val adapter = LicenseListAdapter(activity, activity)
                    activity.b = adapter
                    activity.a.setAdapter(adapter)
                    // Clicks are routed to a handler that wraps this delegate, so item clicks come
                    // back through this class.
                    activity.a.onItemClickListener = ItemClickHandler(this, 1)
                }
            }
            else -> {
                // The exception is checked first, so a failed task always resumes with a failure.
                // Cancellation only counts when there is no exception, and in that case cancel
                // gets a null cause.
                val exception = task.getException()
                if (exception == null) {
                    if (task.isCanceled()) {
                        (target as TaskContinuation).cancel(null)
                    } else {
                        (target as TaskContinuation).resumeWith(Result.success(task.getResult()))
                    }
                } else {
                    (target as TaskContinuation).resumeWith(Result.failure(exception))
                }
            }
        }
    }

    /**
     * Always treats target as a SignInHubActivity, whatever the kind. The activity returns its
     * stored d and e as its result and then closes.
     */
    override fun onSuccess(result: Any?) {
        val activity = target as SignInHubActivity
        activity.setResult(activity.d, activity.e)
        activity.finish()
    }

    override fun onApplyWindowInsets(insets: WindowInsetsData, view: View): WindowInsetsData {
        when (kind) {
            0 -> {
                // updateStatusGuard decides the final top inset. If it returns 63 for a top of 63,
                // the original insets pass through unchanged. If it returns 0, a copy is built
                // with top 0 and the other three sides kept.
                val topInset = insets.getTopInset()
                val finalTopInset = (target as CompatDelegate).updateStatusGuard(insets, null)
                val newInsets =
                    if (topInset != finalTopInset) insets.replaceInsets(
                        insets.getLeftInset(), finalTopInset, insets.getRightInset(), insets.getBottomInset()
                    ) else insets
                return ViewInsets.dispatchApplyInsets(newInsets, view)
            }
            1 -> {
                // Works only when the insets differ from those stored in n, so the same insets
                // dispatched again return unchanged and trigger no layout.
                val coordinatorLayout = target as CoordinatorLayout
                var applied = insets
                if (coordinatorLayout.n != insets) {
                    coordinatorLayout.n = insets
                    coordinatorLayout.o = insets.getTopInset() > 0
                    // Drawing stays on while there is a top inset or a background. With top 0 and
                    // no background, setWillNotDraw(true) lets the layout skip onDraw.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.background == null)
                    if (!insets.impl.isConsumed()) {
                        val childCount = coordinatorLayout.childCount
                        for (i in 0 until childCount) {
                            val child = coordinatorLayout.getChildAt(i)
                            val behavior = (child.layoutParams as ChildLayoutParams).behavior
                            // Each fitting child's behavior gets the insets left by the one before.
                            if (child.fitsSystemWindows && behavior != null) {
                                applied = behavior.onApplyWindowInsets(coordinatorLayout, child, applied)
                                // Stops at the first behavior that consumes the insets, so later
                                // children see nothing. The consumed insets are what this branch
                                // returns.
                                if (applied.impl.isConsumed()) break
                            }
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                return applied
            }
            2 -> {
                val appBarLayout = target as AppBarLayout
                // Insets are kept only when the bar fits system windows; otherwise null is stored.
                // Either way the original insets are returned unconsumed.
                val inset = if (appBarLayout.fitsSystemWindows) insets else null
                if (appBarLayout.g != inset) {
                    appBarLayout.g = inset
                    // Drawing is enabled only when v is set and topInset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }
            3 -> {
                val filterDialog = target as FilterDialog
                // Removes the previous edge callback before creating a new one. Without this, each
                // insets pass would leave a stale callback in the list, because the contains check
                // below only guards against re-adding the same new object.
                filterDialog.edgeCallback?.let { filterDialog.behavior.h0.remove(it) }
                filterDialog.edgeCallback = EdgeToEdgeCallback(filterDialog.sheetView, insets)
                filterDialog.edgeCallback.attachWindow(filterDialog.window)
                val callbacks = filterDialog.behavior.h0
                if (!callbacks.contains(filterDialog.edgeCallback)) {
                    callbacks.add(filterDialog.edgeCallback)
                }
                return insets
            }
            4 -> {
                val scrimLayout = target as ScrimLayout
                // The rect is created lazily on the first insets and then reused.
                if (scrimLayout.insetsRect == null) {
                    scrimLayout.insetsRect = Rect()
                }
                scrimLayout.insetsRect.set(
                    insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset()
                )
                scrimLayout.applyInsets(insets)
                // Drawing is skipped when there are no system insets or when there is no
                // foreground to draw into them.
                scrimLayout.setWillNotDraw(
                    insets.impl.getSystemInsets().equals(EdgeInsets.NONE) || scrimLayout.insetForeground == null
                )
                scrimLayout.postInvalidateOnAnimation()
                // Returns the insets with system insets consumed, so they do not reach further
                // views as unhandled.
                return insets.impl.consumeSystemInsets()
            }
            5 -> {
                val paddingState = target as InsetPadding
                // Only the bottom, left and right insets are stored; the top is ignored. update
                // must run after all three are set so it sees a consistent set.
                paddingState.bottomInset = insets.getBottomInset()
                paddingState.leftInset = insets.getLeftInset()
                paddingState.rightInset = insets.getRightInset()
                paddingState.update()
                return insets
            }
            else -> {
                // Same steps as kind 4, except that drawing depends only on whether a is set.
                val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = Rect()
                }
                scrimInsetsFrameLayout.b.set(
                    insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset()
                )
                scrimInsetsFrameLayout.setWillNotDraw(scrimInsetsFrameLayout.a == null)
                scrimInsetsFrameLayout.postInvalidateOnAnimation()
                return insets.impl.consumeSystemInsets()
            }
        }
    }

    override fun enableButton() {
        when (kind) {
            // Kinds 0 and 1 both enable the same action button; every other kind enables the
            // manufacturer form's submit button.
            0 -> {
                ((target as DonationActivity).binding.actionButton as Button).isEnabled = true
            }
            1 -> {
                ((target as DonationActivity).binding.actionButton as Button).isEnabled = true
            }
            else -> {
                (target as ManufacturerBinding).submitButton.isEnabled = true
            }
        }
    }

    override fun onFailure(exception: Any?) {
        when (kind) {
            0 -> {
                com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.B(exception)
                throw NullPointerException()
            }
            else -> {
                com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.B(exception)
                throw NullPointerException()
            }
        }
    }

    /**
     * Always casts target to SignInHubActivity and builds the loader with every client that
     * ApiClients.all returns.
     */
    override fun createLoader(): SignInLoader {
        return SignInLoader(target as SignInHubActivity, ApiClients.all())
    }

    /**
     * How index is used depends on kind. Kind 0 reads the list and throws
     * IndexOutOfBoundsException outside 0 until size. Kind 1 ignores index. Other kinds return
     * target itself as a FloatSpec.
     */
    fun getItem(index: Int): FloatSpec {
        when (kind) {
            0 -> {
                return (target as List<*>)[index] as FloatSpring
            }
            1 -> {
                return target as FloatSpring
            }
            else -> {
                return target as FloatSpec
            }
        }
    }

    override fun onObserverAdded(observer: I_2) {
    }

    override fun onOwnerEvent(owner: X_2) {
        when (kind) {
            0 -> {
                Guards.checkOwner(owner)
                throw NullPointerException()
            }
            else -> {
                Guards.checkOwner(owner)
                throw NullPointerException()
            }
        }
    }

    /**
     * Both branches start the animation state at 0 with the given velocity. Kind 0 decays under
     * the DecaySpec in target; other kinds animate toward a computed end point under the
     * TargetSpec in target.
     */
    fun settle(scope: ScrollingScope, offset: Float, velocity: Float, onUpdate: OffsetUpdate, continuation: SnapContinuation): Any? {
        when (kind) {
            0 -> {
                return SnapAnimations.animateDecay(
                    scope, offset, StateFactory.createState(0.0F, velocity, 28), target as DecaySpec, onUpdate, continuation
                )
            }
            else -> {
                val state = StateFactory.createState(0.0F, velocity, 28)
                // The end point takes its size from offset and its sign from velocity. Offset -120
                // with velocity 300 targets 120; with velocity -300 it targets -120; with velocity
                // 0 it targets 0.
                return SnapAnimations.animateToTarget(
                    scope, Math.signum(velocity) * Math.abs(offset), offset, state, target as TargetSpec, onUpdate, continuation
                )
            }
        }
    }

    fun onError(error: FacebookException) {
        when (kind) {
            0 -> {
                (target as Runnable).run()
            }
            else -> {
                // With no listener the error is dropped and nothing is logged.
                val listener = (target as FacebookLogin).listener
                if (listener != null) {
                    ErrorLogger.instance.log(StringJoin.join("message: ", error.message))
                    // msg stays null when the error has no message. Otherwise it depends on
                    // checking the message against CONNECTION_FAILURE. The view model receives
                    // either the fixed string id or null.
                    val msg = when {
                        error.message != null && kotlin.text.A_2.q(error.message!!, "CONNECTION_FAILURE", false) ->
                            2132017990
                        else -> null
                    }

                    AccountViewModel.showLoginError(listener.viewModel, msg)
                }
            }
        }
    }

    override fun mapKeyEvent(event: KeyEvent): TextCommand? {
        when (kind) {
            0 -> {
                // Branch order sets the precedence, and the first matching condition wins. The
                // target predicate may run twice for one event, so it should have no side effects.
                val key = when {
                    (target as Function1<KeyEventWrapper, Boolean>).invoke(KeyEventWrapper(event)) && event.isShiftPressed -> {
                        // When both the predicate and Shift hold, only the undo key maps, to REDO.
                        // Every other key returns null here and never reaches the tables below.
                        when {
                            KeyCompare.same(a_2.a(event.keyCode), KeyCodes.undoKey) -> TextCommand.REDO
                            else -> null
                        }
                    }
                    (target as Function1<KeyEventWrapper, Boolean>).invoke(KeyEventWrapper(event)) -> {
                        // The copy, paste, cut, select-all, redo and undo table compares the
                        // result of a_2.b(event), not the raw key code.
                        val keyClone = a_2.b(event)
                        when {
                            KeyCompare.same(keyClone, KeyCodes.copyKey) || KeyCompare.same(keyClone, KeyCodes.copyPasteKey) -> TextCommand.COPY
                            KeyCompare.same(keyClone, KeyCodes.pasteKey) -> TextCommand.PASTE
                            KeyCompare.same(keyClone, KeyCodes.cutKey) -> TextCommand.CUT
                            KeyCompare.same(keyClone, KeyCodes.selectAllKey) -> TextCommand.SELECT_ALL
                            KeyCompare.same(keyClone, KeyCodes.redoKey) -> TextCommand.REDO
                            KeyCompare.same(keyClone, KeyCodes.undoKey) -> TextCommand.UNDO
                            else -> null
                        }
                    }
                    // Ctrl without the predicate maps nothing, so Ctrl never reaches the movement
                    // and selection tables.
                    event.isCtrlPressed -> null
                    event.isShiftPressed -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.leftKey) -> TextCommand.SELECT_LEFT_CHAR
                            KeyCompare.same(keyCode, KeyCodes.rightKey) -> TextCommand.SELECT_RIGHT_CHAR
                            KeyCompare.same(keyCode, KeyCodes.upKey) -> TextCommand.SELECT_UP
                            KeyCompare.same(keyCode, KeyCodes.downKey) -> TextCommand.SELECT_DOWN
                            KeyCompare.same(keyCode, KeyCodes.pageUpKey) -> TextCommand.SELECT_PAGE_UP
                            KeyCompare.same(keyCode, KeyCodes.pageDownKey) -> TextCommand.SELECT_PAGE_DOWN
                            KeyCompare.same(keyCode, KeyCodes.lineStartKey) -> TextCommand.SELECT_LINE_START
                            KeyCompare.same(keyCode, KeyCodes.lineEndKey) -> TextCommand.SELECT_LINE_END
                            // copyPasteKey maps to PASTE with Shift alone but to COPY when the
                            // predicate holds.
                            KeyCompare.same(keyCode, KeyCodes.copyPasteKey) -> TextCommand.PASTE
                            else -> null
                        }
                    }
                    else -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.leftKey) -> TextCommand.LEFT_CHAR
                            KeyCompare.same(keyCode, KeyCodes.rightKey) -> TextCommand.RIGHT_CHAR
                            KeyCompare.same(keyCode, KeyCodes.upKey) -> TextCommand.UP
                            KeyCompare.same(keyCode, KeyCodes.downKey) -> TextCommand.DOWN
                            KeyCompare.same(keyCode, KeyCodes.pageUpKey) -> TextCommand.PAGE_UP
                            KeyCompare.same(keyCode, KeyCodes.pageDownKey) -> TextCommand.PAGE_DOWN
                            KeyCompare.same(keyCode, KeyCodes.lineStartKey) -> TextCommand.LINE_START
                            KeyCompare.same(keyCode, KeyCodes.lineEndKey) -> TextCommand.LINE_END
                            KeyCompare.same(keyCode, KeyCodes.newLineKey) -> TextCommand.NEW_LINE
                            KeyCompare.same(keyCode, KeyCodes.backspaceKey) -> TextCommand.DELETE_PREV_CHAR
                            KeyCompare.same(keyCode, KeyCodes.deleteKey) -> TextCommand.DELETE_NEXT_CHAR
                            KeyCompare.same(keyCode, KeyCodes.pasteActionKey) -> TextCommand.PASTE
                            KeyCompare.same(keyCode, KeyCodes.cutActionKey) -> TextCommand.CUT
                            KeyCompare.same(keyCode, KeyCodes.copyActionKey) -> TextCommand.COPY
                            KeyCompare.same(keyCode, KeyCodes.tabKey) -> TextCommand.TAB
                            else -> null
                        }
                    }
                }
                return key
            }
            else -> {
                // Falls back to the wrapped mapping when no word or line command matches
                return when {
                    // Shift+Ctrl is tested before Ctrl alone, so the combination always takes the
                    // selection-by-word table.
                    event.isShiftPressed && event.isCtrlPressed -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.leftKey) -> TextCommand.SELECT_LEFT_WORD
                            KeyCompare.same(keyCode, KeyCodes.rightKey) -> TextCommand.SELECT_RIGHT_WORD
                            KeyCompare.same(keyCode, KeyCodes.upKey) -> TextCommand.SELECT_PREV_PARAGRAPH
                            KeyCompare.same(keyCode, KeyCodes.downKey) -> TextCommand.SELECT_NEXT_PARAGRAPH
                            else -> null
                        }
                    }
                    // Ctrl+C finds no entry here, so the chain yields null and the event goes to
                    // the target mapper.
                    event.isCtrlPressed -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.leftKey) -> TextCommand.LEFT_WORD
                            KeyCompare.same(keyCode, KeyCodes.rightKey) -> TextCommand.RIGHT_WORD
                            KeyCompare.same(keyCode, KeyCodes.upKey) -> TextCommand.PREV_PARAGRAPH
                            KeyCompare.same(keyCode, KeyCodes.downKey) -> TextCommand.NEXT_PARAGRAPH
                            KeyCompare.same(keyCode, KeyCodes.deletePrevCharKey) -> TextCommand.DELETE_PREV_CHAR
                            KeyCompare.same(keyCode, KeyCodes.deleteKey) -> TextCommand.DELETE_NEXT_WORD
                            KeyCompare.same(keyCode, KeyCodes.backspaceKey) -> TextCommand.DELETE_PREV_WORD
                            KeyCompare.same(keyCode, KeyCodes.deselectKey) -> TextCommand.DESELECT
                            else -> null
                        }
                    }
                    event.isShiftPressed -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.lineStartKey) -> TextCommand.SELECT_LINE_LEFT
                            KeyCompare.same(keyCode, KeyCodes.lineEndKey) -> TextCommand.SELECT_LINE_RIGHT
                            else -> null
                        }
                    }
                    // Alt is reached only when neither Ctrl nor Shift is pressed.
                    event.isAltPressed -> {
                        val keyCode = a_2.a(event.keyCode)
                        when {
                            KeyCompare.same(keyCode, KeyCodes.backspaceKey) -> TextCommand.DELETE_FROM_LINE_START
                            KeyCompare.same(keyCode, KeyCodes.deleteKey) -> TextCommand.DELETE_TO_LINE_END
                            else -> null
                        }
                    }
                    else -> null
                } ?: (target as KeyCommandMapper).mapKeyEvent(event)
            }
        }
    }

    override fun onDetach() {
    }

    /**
     * Kind 0 runs target as a Runnable. Other kinds post a loading state carrying ErrorInfo(4,
     * null) to the login view model, but only when a listener is set.
     */
    fun dispatch() {
        when (kind) {
            0 -> {
                (target as Runnable).run()
            }
            else -> {
                val listener = (target as FacebookLogin).listener
                if (listener != null) {
                    listener.viewModel.events.post(LoadingState(ErrorInfo(4, null)))
                }
            }
        }
    }

    fun onResult(result: Any) {
        when (kind) {
            0 -> {
                (target as Runnable).run()
            }
            else -> {
                // result must be a LoginResultData, or the cast throws. Its token authorizes the
                // profile request, and its userId goes to the callback.
                val accessToken = (result as LoginResultData).accessToken
                val userId = accessToken.userId
                val callback = GraphCallbackAdapter(ProfileCallback(4, target as FacebookLogin, userId), 2)
                val request = GraphApiRequest(accessToken, "me", null, null, callback)
                // Asks only for name and email. The response reaches ProfileCallback later through
                // the adapter, not through this method's return.
                request.parameters = Bundle().apply { putString("fields", "name,email") }
                request.executeAsync()
            }
        }
    }
}
