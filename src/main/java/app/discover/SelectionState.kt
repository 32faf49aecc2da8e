package app.discover

import listitems.ItemData

/** A list row and the model whose item click it reports. */
class SelectionState(val model: Model, val row: Any?) {
    class Model(val onItemClick: ((ItemData) -> Unit)?)
}
