/*
 * Emits the given banner metrics into the view model's bannerMetrics flow.
 */
package app.profile

import app.layout.BannerMetrics

internal suspend fun ProfileFragment.ProfileStateCollector(
    profileState: BannerMetrics,
) {
    viewModel.bannerMetrics.emit(profileState)
}
