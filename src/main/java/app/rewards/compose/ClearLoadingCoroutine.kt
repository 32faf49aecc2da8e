package app.rewards.compose

class ClearLoadingCoroutine(private val viewModel: OrderViewModel) {
    suspend fun run() {
        // Ends the loading, so the screen's actions are enabled again.
        viewModel.loadingState.emit(false)
    }
}
