package app.login.email

import kotlinx.coroutines.CoroutineScope as Scope
import app.flow.ComposeUtils
import com.app.tgtg.activities.login.email.EmailAccessActivity

class EmailAccessFlowCollector(val activity: EmailAccessActivity) {
    // Applies every inset update of the activity to its header and content
    suspend fun Scope.collect() {
        // A new state collector bound to this activity handles each collection.
        ComposeUtils.collectFlow(activity.insets, EmailAccessStateCollector(activity)::emit)
    }
}
