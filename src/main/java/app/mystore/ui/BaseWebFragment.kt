package app.mystore.ui

import app.discover.BaseTabFragment
import app.model.TabSection

/** A main tab showing a web page; its section is the store type it shows. */
abstract class BaseWebFragment : BaseTabFragment() {
    abstract val storeType: TabSection

    override val section: TabSection
        get() = storeType
}
