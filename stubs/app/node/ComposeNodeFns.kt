// Stand-in for Compose ui's ComposeUiNode.Companion (node constructor and setters) under the readable
// name app.node.ComposeNodeFns, the same values as A0.l_2.
package app.node

object ComposeNodeFns {
    @JvmField val constructor: Function0<*> = A0.l_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = A0.l_2.e
    @JvmField val setLocalScope: Function2<*, *, *> = A0.l_2.d
    @JvmField val setCompoundKeyHash: Function2<*, *, *> = A0.l_2.f
}
