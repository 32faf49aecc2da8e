// Stand-in for kotlinx.serialization's PolymorphicKind under the short name ed.c_2: a is OPEN.
package ed;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    public static final PolymorphicKind.OPEN a = PolymorphicKind.OPEN.INSTANCE;
}
