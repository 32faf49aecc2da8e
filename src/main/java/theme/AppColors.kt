package theme

/** The app's colours as compiled code passes them: packed Compose colour values. */
object AppColors {
    @JvmField val headerColor: Long = androidx.compose.ui.graphics.Color(0xFFFFFFFF).value.toLong()

    @JvmField val cardColor: Long = androidx.compose.ui.graphics.Color(0xFFFFFFFF).value.toLong()
}
