// Stand-in: the layout names VoucherContent uses, the same objects as elsewhere: layout.Arrangement
// (Arrangements), layout.BoxMeasurePolicies (foundation.BoxMeasurePolicies).
package layout

typealias Arrangement = Arrangements

typealias BoxMeasurePolicies = foundation.BoxMeasurePolicies
