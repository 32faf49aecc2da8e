package app.compose.material

import androidx.annotation.StringRes

/** How an action button looks: its label. */
class ActionButtonStyle(@StringRes val label: Int)
