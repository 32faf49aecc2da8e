package deeplink

import android.os.Parcelable

/**
 * A deep link the app opens: its [path] after the scheme (the host and what follows), and the
 * [action] that opens its screen.
 */
abstract class ProfileFragment : Parcelable {
    abstract val path: String

    abstract val action: Function1<*, *>
}
