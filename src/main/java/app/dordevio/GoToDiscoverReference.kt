/*
 * A zero-argument callable bound to a RewardsSurveyActivity; invoking it leaves the survey for the
 * Discover tab through an ExitTransitionBuilder and returns Unit.
 */
package app.dordevio

import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import app.model.ExitTransitionBuilder
import app.model.TabSection

class GoToDiscoverReference(activity: RewardsSurveyActivity, val variant: Int) :
    FunctionReferenceImpl(0, activity, RewardsSurveyActivity::class.java, "goToDiscover", "goToDiscover()V", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        // receiver is the activity given to the super constructor, so this cast holds.
        val activity = receiver as RewardsSurveyActivity
        val builder = ExitTransitionBuilder(activity)
        builder.selectTab(TabSection.DISCOVER)
        builder.start()
        return Unit
    }
}
