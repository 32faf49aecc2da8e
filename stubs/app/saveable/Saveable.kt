// Stand-in for Compose runtime-saveable's rememberSaveable internals (Saver, SaveableHolder and the
// registry local) as AppUiUtils.rememberSaveableValue takes them; the registry is the real one.
package app.saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaverHolder(val save: (Any?) -> Any?, val restore: (Any) -> Any?)

object SaverDefaults {
    val autoSaver = SaverHolder({ it }, { it })
}

object SaveableLocals {
    val localRegistry = LocalSaveableStateRegistry
}

class SaveableEntry(
    var saver: SaverHolder, var registry: SaveableStateRegistry?, var key: String, var value: Any?, var inputs: Array<out Any?>,
) {
    var entry: SaveableStateRegistry.Entry? = null
}

/** After a composition is applied: the entry takes the new values and is (re)registered for saving. */
class SaveableUpdateEffect(
    val entry: SaveableEntry, val saver: SaverHolder, val registry: SaveableStateRegistry?, val key: String,
    val value: Any?, val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        entry.saver = saver
        entry.value = value
        entry.inputs = inputs
        if (entry.registry !== registry || entry.key != key) {
            entry.entry?.unregister()
            entry.entry = null
            entry.registry = registry
            entry.key = key
        }
        if (entry.entry == null && registry != null) {
            entry.entry = registry.registerProvider(key) { entry.saver.save(entry.value) }
        }
    }
}
