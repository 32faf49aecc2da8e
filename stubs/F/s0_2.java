// Stand-in for Compose foundation's RowScopeInstance under the short name F.s0_2.a: a is
// RowScope.align(modifier, alignment), b RowScope.weight(modifier, weight, fill).
package F;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class s0_2 {
    public static final s0_2 a = new s0_2();

    private s0_2() {
    }

    public Modifier a(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
