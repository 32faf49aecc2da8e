// Stand-in: ComposeUiNode's constructor and setters (A0.l_2) under the readable name nodes.NodeSetters.
package nodes

object NodeSetters {
    @JvmField val constructor: Function0<*> = A0.l_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = A0.l_2.e
    @JvmField val setLocals: Function2<*, *, *> = A0.l_2.d
    @JvmField val setCompoundKeyHash: Function2<*, *, *> = A0.l_2.f
}
