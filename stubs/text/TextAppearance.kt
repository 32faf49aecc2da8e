// Stand-in for TextStyle.copy as compiled code calls it, under the readable name
// text.TextAppearance.copyWith: the same call as I0.TextStyle.a.
package text

object TextAppearance {
    @JvmStatic
    fun copyWith(
        textAlign: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        fontWeight: N0.FontWeight?, base: I0.TextStyle, p8: Any?, p9: Any?, p10: Any?, p11: Any?,
    ): I0.TextStyle = I0.TextStyle.a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, base, p8, p9, p10, p11)
}
