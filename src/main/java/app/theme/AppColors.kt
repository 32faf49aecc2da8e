package app.theme

/** Packed colours of the redeem sheet's cards, as their compiled form passes them. */
object AppColors {
    @JvmField val cardBackground: Long = ColorPalette.cardBackground.value.toLong()
}
