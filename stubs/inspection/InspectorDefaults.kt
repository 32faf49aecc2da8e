// Stand-in for Compose ui's NoInspectorInfo under the readable name inspection.InspectorDefaults.none:
// the same as B0.F0_2.a.
package inspection

object InspectorDefaults {
    @JvmField val none = B0.F0_2.a
}
