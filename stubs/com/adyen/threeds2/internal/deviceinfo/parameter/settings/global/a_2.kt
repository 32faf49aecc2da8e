// Stand-in for R8-outlined Kotlin stdlib helpers that the build parked under this Adyen name (they
// are not Adyen's): o ends a data-class toString with an int and a closing character, s is
// String.format(template, *args) with its result checked as non-null; c is FocusManager.clearFocus()
// with its default argument; B reads coil-svg's css parameter.
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global

object a_2 {
    /** coil-svg's Parameters.css(): the "coil#css" entry read as a string. */
    @JvmStatic
    fun B(value: Any?): String? = value as String?

    @JvmStatic
    fun c(focusManager: androidx.compose.ui.focus.FocusManager) = focusManager.clearFocus()

    @JvmStatic
    fun o(builder: StringBuilder, value: Int, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    @JvmStatic
    fun s(args: Array<Any?>, count: Int, template: String, expression: String): String {
        val text = String.format(template, *args.copyOf(count))
        checkNotNull(text) { expression }
        return text
    }
}
