package app.listitems

import androidx.compose.ui.text.TextStyle

/** How a plain list's rows show their text. */
class ListItemStyle(val textStyle: TextStyle = TextStyle.Default)
