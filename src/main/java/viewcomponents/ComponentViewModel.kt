package viewcomponents

import androidx.lifecycle.ViewModel

/** The state of a ComponentView, kept by its screen. */
class ComponentViewModel : ViewModel()
