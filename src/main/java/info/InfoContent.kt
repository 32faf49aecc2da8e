package info

/** An information card's texts: its icon, title, message, button and link. */
class InfoContent(
    val iconRes: Int,
    val title: String,
    val message: String,
    val buttonTextRes: Int,
    val linkTextRes: Int,
)
