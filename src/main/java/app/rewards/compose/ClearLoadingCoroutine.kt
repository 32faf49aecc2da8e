package app.rewards.compose

class ClearLoadingCoroutine(private val viewModel: OrderViewModel) {
    suspend fun run() {
        // Actions are disabled here, and nothing in this class enables them again.
        viewModel.actionEnabledState.emit(false)
    }
}
