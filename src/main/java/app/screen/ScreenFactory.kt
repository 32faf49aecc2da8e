package app.screen

import androidx.fragment.app.Fragment

/** A screen that hands out its callbacks as FlowHolders. */
open class ScreenFactory : Fragment()
