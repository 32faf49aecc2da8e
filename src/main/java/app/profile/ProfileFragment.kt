/*
 * Shows the Profile tab as a Compose view whose content MultiLambda kind 5 draws, and sends the
 * page's menu actions to ProfileMenuActions by number. The view model is built per fragment by
 * HiltViewModelFactory from the host's activityComponent, so the host must be a BaseActivity.
 * Every resume reloads the profile, and the launch effect runs only under a MainActivity.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compose.lambdas.MultiLambda
import app.hilt.HiltFragment
import base.BaseActivity
import com.app.tgtg.activities.main.MainActivity
import hilt.HiltViewModelFactory
import kotlinx.coroutines.launch

/** The Profile tab: the user's profile page (MultiLambda's kind 5) and its menu's actions. */
class ProfileFragment : HiltFragment() {
    val viewModel: AvatarSettingsRepository by viewModels(factoryProducer = {
        HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, ViewModelProvider.NewInstanceFactory())
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent { MultiLambda(5, this, view).invoke(currentComposer, 0) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Under any other host the launch effect is skipped, but the page set in onCreateView
        // still shows.
        val main = activity as? MainActivity ?: return
        viewLifecycleOwner.lifecycleScope.launch { ProfileLaunchEffect(main) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the tab, so the page reflects changes made on other screens.
        viewModel.refresh()
    }

    /**
     * Each menu action builds a ProfileMenuActions for this fragment with its number and invokes
     * it at once; the number picks the action.
     */
    fun openOrderHistory() = ProfileMenuActions(this, 3)()

    fun shareReferral() = ProfileMenuActions(this, 5)()

    fun showCo2Info() = ProfileMenuActions(this, 6)()

    fun showMoneySavedInfo() = ProfileMenuActions(this, 7)()

    fun openBadges() = ProfileMenuActions(this, 8)()

    fun onVersionClick() = ProfileMenuActions(this, 9)()
}
