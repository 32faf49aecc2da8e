package discover

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/** The Discover map; a banner may sit over its top. */
class DiscoverMapFragment : Fragment() {
    val viewModel: DiscoverMapViewModel by viewModels()

    /** Moves the map's content below what covers its top ([top] pixels). */
    fun updateTopPadding(top: Int) {
        view?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
    }
}

class DiscoverMapViewModel : ViewModel() {
    class State {
        /** The user closed the map's banner; it stays closed. */
        var bannerClosed = false
    }

    val state = State()
}
