package mapsheet

/**
 * The map sheet's resting positions. Each anchor sits fraction() of the sheet's range above the
 * bottom; the hidden one peeks by the fraction the sheet sets (0 when none is set).
 */
enum class MapSheetValue(private var offsetFraction: Float?) {
    Hidden(null),
    HalfExpanded(0.5f),
    Expanded(1.0f),
    ;

    fun setOffsetFraction(fraction: Float?) {
        offsetFraction = fraction
    }

    fun fraction(): Float = offsetFraction ?: 0f
}
