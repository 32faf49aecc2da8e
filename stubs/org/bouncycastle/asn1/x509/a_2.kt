// Stand-in for an R8-merged string concatenation helper under the short name
// org.bouncycastle.asn1.x509.a_2.d: prefix, value, suffix.
package org.bouncycastle.asn1.x509

object a_2 {
    @JvmStatic
    fun d(prefix: String, value: Float, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
