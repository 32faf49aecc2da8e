package app.server.ui

import androidx.fragment.app.Fragment
import com.app.tgtg.model.remote.Server

/** The debug server list: the server chosen last. */
class ServerFilterFragment : Fragment() {
    var selectedServer: Server? = null
}
