/*
 * A view model holding only a config repository and device info.
 */
package app.server.ui

import androidx.lifecycle.ViewModel
import app.model.DeviceInfo
import repository.ConfigRepository

class ServerViewModel(
    val configRepository: ConfigRepository,
    val deviceInfo: DeviceInfo,
) : ViewModel()
