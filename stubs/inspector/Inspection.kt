// Stand-in for Compose ui's NoInspectorInfo under the readable name inspector.Inspection.none (B0.F0_2.a).
package inspector

object Inspection {
    @JvmField val none = B0.F0_2.a
}
