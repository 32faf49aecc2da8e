// Stand-in for a Google Play services handler under the short name W_2: android.os.Handler.
package com.google.android.gms.internal.measurement

typealias W_2 = android.os.Handler
