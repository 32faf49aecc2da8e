// Stand-in for Compose foundation's BoxScopeInstance under the short name
// androidx.compose.foundation.layout.a_2.a (also INSTANCE), whose `a` (also `align`) is
// BoxScope.align(modifier, alignment); it is the BoxScope F.s_2 compiled code casts it to.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 implements F.s_2 {
    public static final a_2 a = new a_2();
    public static final a_2 INSTANCE = a;

    private a_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return a(modifier, alignment);
    }
}
