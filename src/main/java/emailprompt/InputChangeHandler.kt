/*
 * Text-change callback that stores the new string in textState and then calls i(0) on the
 * callback. Kind 1 stores A_2.H("+", s) instead of the raw text.
 */
package emailprompt

import T.b1_2
import T.i0_2
import T.k0_2
import T.i
import kotlin.text.A_2

class InputChangeHandler(
    val textState: k0_2<String>,
    val callback: i0_2,
    val kind: Int
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                textState.value = s
                (callback as b1_2).i(0)
            }
            1 -> {
                textState.value = A_2.H("+", s)
                (callback as b1_2).i(0)
            }
            else -> {
                textState.value = s
                (callback as b1_2).i(0)
            }
        }
    }
}
