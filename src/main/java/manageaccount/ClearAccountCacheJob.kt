/*
 * Wipes the signed-in account's local state in order: logs out through the auth repository, clears
 * user, profile, statistics, badge and favourite widget data, then zeroes the item refresh and
 * update times.
 */
package manageaccount

class ClearAccountCacheJob(private val viewModel: ManageAccountViewModel) {

    suspend fun run() {
        viewModel.authRepository.logout()
        viewModel.userRepository.clearUserData()
        val profileRepository = viewModel.profileRepository
        profileRepository.clearProfileData(false)
        profileRepository.clearStatisticsData(false)
        profileRepository.clearBadgeData(false)
        viewModel.favouriteWidgetRepository.clear()
        val itemRepository = viewModel.itemRepository
        itemRepository.lastRefreshTime = 0L
        itemRepository.lastUpdateTime = 0L
    }
}
