package app.user

suspend fun UserViewModel.syncUserData(onDone: Runnable) {
    // If getUser throws, both the save and the refresh are skipped.
    try {
        saveUserData(userRepository.getUserData())
        refreshUser()
    } catch (error: Throwable) {
        errorsLiveData.k(error)
    } finally {
        // onDone is invoked whether syncing succeeds or fails
        onDone.run()
    }
}
