// Stand-in for Compose ui's ComposeUiNode.Companion (node constructor and setters) under the readable
// names compiled code uses in the package node: UiNodeOps, NodeOps and NodeOperations, the same values
// as A0.l_2.
package node

object UiNodeOps {
    @JvmField val constructor: Function0<*> = A0.l_2.b
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = A0.l_2.d
    @JvmField val setMeasurePolicy: Function2<*, *, *> = A0.l_2.e
    @JvmField val setCompoundHash: Function2<*, *, *> = A0.l_2.f
}

object NodeOps {
    @JvmField val factory: Function0<*> = A0.l_2.b
    @JvmField val CONSTRUCTOR: Function0<*> = A0.l_2.b
    @JvmField val setLocals: Function2<*, *, *> = A0.l_2.d
    @JvmField val SET_LOCALS: Function2<*, *, *> = A0.l_2.d
    @JvmField val setPolicy: Function2<*, *, *> = A0.l_2.e
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = A0.l_2.e
    @JvmField val setHash: Function2<*, *, *> = A0.l_2.f
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = A0.l_2.f
}

object NodeOperations {
    @JvmField val nodeFactory: Function0<*> = A0.l_2.b
    @JvmField val setLocals: Function2<*, *, *> = A0.l_2.d
    @JvmField val setPolicy: Function2<*, *, *> = A0.l_2.e
    @JvmField val setKeyHash: Function2<*, *, *> = A0.l_2.f
}
