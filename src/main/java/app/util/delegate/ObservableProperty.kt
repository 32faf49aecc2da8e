/*
 * Stores a value for Kotlin property delegation and lets subclasses veto or react to writes.
 * setValue asks beforeChange and skips the write when it returns false; otherwise it stores the
 * new value, then calls afterChange with the old and new values. Equal values still go through
 * both hooks.
 */
package app.util.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNUSED_PARAMETER")
abstract class ObservableProperty<V>(
    initialValue: V
) : ReadWriteProperty<Any?, V> {

    private var value = initialValue

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
