// Stand-in for constraintlayout-compose's Measurer and ConstraintLayoutScope under the names
// app.compose.constraint.LayoutMeasurer and LayoutScope, as a compiled ConstraintLayout remembers
// them (no-argument constructors). The served library's Measurer takes a density and its measure
// policy is internal, so the layout they serve (app.compose.constraintpolicy.ConstraintPolicies) is a
// plain one; these hold the content's reported size.
package app.compose.constraint

class LayoutMeasurer {
    var width: Int = 0
    var height: Int = 0
}

class LayoutScope
