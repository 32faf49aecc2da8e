// Stand-in for merged kotlinx.coroutines helpers under the short name the app uses: A is
// launch with its default arguments (null context and start take the defaults); H is Firebase Dynamic
// Links' shortLinkAsync (see stubs/com/google/firebase).
package Va

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object g_2 {
    /** Firebase Dynamic Links' shortLinkAsync (KTX) under its short name (H). */
    @JvmStatic
    fun H(links: com.google.firebase.dynamiclinks.FirebaseDynamicLinks, init: (com.google.firebase.dynamiclinks.DynamicLink.Builder) -> Unit) =
        links.shortLinkAsync(init)

    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}
