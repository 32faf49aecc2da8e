package app.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import hilt.HiltViewModelFactory

/** Where the user picks their profile avatar's look; the profile tab's view model holds the user. */
class AvatarSettingsFragment : Fragment() {
    private val viewModel: AvatarSettingsRepository by viewModels(factoryProducer = {
        HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, ViewModelProvider.NewInstanceFactory())
    })

    fun getRepository(): AvatarSettingsRepository = viewModel
}
