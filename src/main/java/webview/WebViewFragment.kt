package webview

import androidx.fragment.app.activityViewModels
import stores.StoreSuggestionViewModel

/** A web page of the store pages, sharing their view model. */
open class WebViewFragment : WebViewFragmentBase() {
    private val viewModel: StoreSuggestionViewModel by activityViewModels()

    fun webViewModel(): StoreSuggestionViewModel = viewModel
}
