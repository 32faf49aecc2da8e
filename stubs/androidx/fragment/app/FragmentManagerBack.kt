// Stand-in for the package-private and internal members of androidx.fragment's FragmentManager,
// BackStackRecord and SpecialEffectsController under the short names the app's copy of the
// fragment manager's back callback (app.backnav.BackNavCallback, kind 1) uses; each hands on to the
// library's own member. The records and controllers are wrapped, as their classes can't be named
// outside the library.
package androidx.fragment.app

import android.view.ViewGroup
import androidx.activity.BackEventCompat
import app.backnav.BackEventInfo

/** A back stack record. */
class BackRecord(internal val record: Any) {
    private val op get() = record as BackStackRecord

    /** mCommitted. */
    var s: Boolean
        get() = op.mCommitted
        set(value) { op.mCommitted = value }

    /** mCommitRunnables. */
    var q: ArrayList<Runnable>?
        get() = op.mCommitRunnables
        set(value) { op.mCommitRunnables = value }

    /** commitInternal. */
    fun g(allowStateLoss: Boolean): Int = op.commitInternal(allowStateLoss, true)
}

/** The record that a predictive back gesture is transitioning (mTransitioningOp). */
var FragmentManager.h: BackRecord?
    get() = mTransitioningOp?.let { BackRecord(it) }
    set(value) { mTransitioningOp = value?.record as BackStackRecord? }

/** executePendingTransactions. */
fun FragmentManager.C(): Boolean = executePendingTransactions()

/** handleOnBackPressed. */
fun FragmentManager.M() = handleOnBackPressed()

/** endAnimatingAwayFragments (private there). */
fun FragmentManager.w() {
    FragmentManager::class.java.getDeclaredMethod("endAnimatingAwayFragments").apply { isAccessible = true }.invoke(this)
}

/** enqueueAction. */
fun FragmentManager.x(action: b0_2, allowStateLoss: Boolean) = enqueueAction(action, allowStateLoss)

/** collectChangedControllers. */
fun FragmentManager.f(records: ArrayList<BackRecord?>, start: Int, end: Int): List<EffectsController> {
    val ops = ArrayList(records.map { it?.record as BackStackRecord? })
    val controllers = FragmentManager::class.java
        .getDeclaredMethod("collectChangedControllers", ArrayList::class.java, Int::class.java, Int::class.java)
        .apply { isAccessible = true }.invoke(this, ops, start, end) as Set<*>
    return controllers.map { EffectsController(it!!) }
}

/** A special effects controller (internal there). */
class EffectsController(private val controller: Any) {
    /** The container it runs its effects in. */
    val a: ViewGroup get() = controller.javaClass.getMethod("getContainer").invoke(controller) as ViewGroup

    /** The operations running now. */
    val c: List<Operation>
        get() {
            var type: Class<*> = controller.javaClass
            while (type.declaredFields.none { it.name == "runningOperations" }) type = type.superclass
            val list = type.getDeclaredField("runningOperations").apply { isAccessible = true }.get(controller) as List<*>
            return list.map { Operation(it!!) }
        }

    class Operation(private val operation: Any) {
        /** Its effects. */
        val k: List<Effect>
            get() = (operation.javaClass.getMethod("getEffects\$fragment_release").invoke(operation) as List<*>).map { Effect(it!!) }
    }

    class Effect(private val effect: Any) {
        /** onProgress, given the app's copy of the back event. */
        fun d(backEvent: BackEventInfo, container: ViewGroup) {
            effect.javaClass.getMethod("onProgress", BackEventCompat::class.java, ViewGroup::class.java).invoke(
                effect, BackEventCompat(backEvent.touchX, backEvent.touchY, backEvent.progress, backEvent.swipeEdge), container,
            )
        }

        override fun equals(other: Any?) = other is Effect && other.effect == effect

        override fun hashCode() = effect.hashCode()
    }
}
