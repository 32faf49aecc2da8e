/*
 * Works as a lazy list's item content: the list calls it with each index, and it draws that
 * server's row through the composer it is handed. A tap writes the server to the fragment's
 * selectedServer.
 */
package app.order.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.server.ui.ServerFilterFragment
import com.app.tgtg.model.remote.Server
import T.compose

/** The server list's row at its index: its name, bold when it is the current server; a tap chooses it. */
class ServerListItem(
    val kind: Int,
    val current: Server,
    val fragment: ServerFilterFragment,
    val servers: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        // servers is untyped, so each entry is cast to Server; an entry of another type throws
        // ClassCastException.
        val server = servers[index] as Server
        Text(
            server.name,
            Modifier.clickable { fragment.selectedServer = server }.padding(16.dp),
            fontWeight = if (server == current) FontWeight.Bold else null,
        )
    }
}
