// Stand-in for Compose ui's layout helpers under the short name androidx.compose.ui.layout.a_2:
// j (also modifierMaterializerOf) the modifier materializer compiled layout code invokes, k onGloballyPositioned.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static kotlin.jvm.functions.Function3 j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static kotlin.jvm.functions.Function3 modifierMaterializerOf(Modifier modifier) {
        return j(modifier);
    }

    public static Modifier k(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
