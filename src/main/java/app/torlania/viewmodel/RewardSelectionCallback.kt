/*
 * Invoked with the SpecialReward the user picks, it stores that reward in the activity's view
 * model and sets the shared Compose state to true. Both branches of caseWhen run the same two
 * steps.
 */
package app.torlania.viewmodel

import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.model.remote.specialrewards.SpecialReward

class RewardSelectionCallback(
    private val activity: TorlaNiaActivity,
    private val resultLiveData: MutableState<Boolean>,
    private val caseWhen: Int
) : (SpecialReward) -> Unit {

    override fun invoke(result: SpecialReward) {
        when (caseWhen) {
            0 -> {
                activity.viewModel.setSelectedReward(result)
                resultLiveData.value = true

            }
            else -> {

                activity.viewModel.setSelectedReward(result)
                resultLiveData.value = true
            }
        }
    }
}
