// Part of the A.k_2 stand-in: calls a Function3 by its interface. A composable lambda implements
// Function2 and Function3 at once, which a Kotlin cast to a three-argument function type refuses.
package A;

import kotlin.jvm.functions.Function3;

final class Invoke {
    private Invoke() {
    }

    @SuppressWarnings("unchecked")
    static Object function3(Object function, Object first, Object second, Object third) {
        return ((Function3<Object, Object, Object, Object>) function).invoke(first, second, third);
    }
}
