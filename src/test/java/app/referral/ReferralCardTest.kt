/*
 * Renders the referral cards on a bare activity and checks their texts and click actions through
 * the unmerged semantics tree. show composes a ReferralCardContent pair, one invoked to yield a
 * Modifier for the column and one as its content, while showOrderCard composes OrderCardContent.
 * Both return the root node, from which texts and clickables gather in pre-order. Clicks meant to
 * invite bump invites, so the counts show which action each click ran.
 */
package app.referral

import com.app.tgtg.Waits
import org.junit.Before
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.theme.AppTheme
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ReferralCardTest {
    @Before
    fun restartComposeFrames() = Waits.restartComposeFrames()

    /**
     * JUnit makes a new instance for each test, so this count starts at zero in each one, though
     * several cards shown within one test share it.
     */
    private var invites = 0

    /** Shows the card for the details, its click modifier on it, and returns the root semantics node. */
    private fun show(details: C2CReferralDetails): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // remember keeps both lambdas across recompositions. The one built with 0 is
                // called with Modifier, and its result is cast to a Modifier for the column; the
                // one built with 1 is called in the column's scope.
                val click = remember { ReferralCardContent(details, { invites++ }, 0) }
                val card = remember { ReferralCardContent(details, { invites++ }, 1) }
                Column(click.invoke(Modifier, currentComposer, 0) as Modifier) { card.invoke(this, currentComposer, 0) }
            }
        }
        ShadowLooper.idleMainLooper()
        // The unmerged root keeps each text and click action on its own node instead of merging
        // them into a clickable parent.
        return composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun showOrderCard(orderCount: Int, onClick: () -> Unit, onDetails: () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                val card = remember { OrderCardContent(orderCount, "Anna", "Ben", onClick, onDetails) }
                Column { card.invoke(this, currentComposer, 0) }
            }
        }
        ShadowLooper.idleMainLooper()
        return composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first search for the first view that is a Compose root; null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: a node's own texts come before its children's, so the list order follows the
     * semantics tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }

    /**
     * Instant.toString gives ISO-8601 text whose first 19 characters run to whole seconds. Any
     * fraction is cut and the Z is added back.
     */
    private fun endsIn(seconds: Long) = Instant.now().plusSeconds(seconds).toString().substring(0, 19) + "Z"

    @Test
    fun invitingShowsTheDaysLeftAndTheCardClickInvites() {
        // 5 × 86400 − 60 = 431940 s, which is 4 days 23 h 59 min, shown as 4 days. Being a minute
        // short keeps it under five days while the test runs.
        val root = show(C2CReferralDetails(ReferralCardType.INVITE_FRIENDS, endsIn(5 * 86400 - 60), 3))
        assertEquals(listOf("Invite friends, get rewards", "Invite friends in the next 4 days to get a reward."), texts(root))
        // single fails unless exactly one clickable exists, and clicking it must invite once.
        clickables(root).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, invites)
    }

    @Test
    fun underADayLeftShowsTheHours() {
        // 5 × 3600 − 60 = 17940 s, which is 4 h 59 min, shown as 4 hours.
        val root = show(C2CReferralDetails(ReferralCardType.INVITE_FRIENDS, endsIn(5 * 3600 - 60), 3))
        assertEquals(listOf("Only 4 hours left", "Last chance to invite your friends!"), texts(root))
    }

    @Test
    fun allRewardsCountsTheRewardsAndAnExpiredRewardOffersTheAction() {
        val all = show(C2CReferralDetails(ReferralCardType.ALL_REWARDS_ACHIEVED, null, 3))
        assertEquals(listOf("All rewards earned", "You earned all 3 rewards. Thank you for sharing!"), texts(all))
        // When all rewards are earned, only the card's click modifier is clickable. An expired
        // reward adds a second action, and running the last one invites.
        assertEquals(1, clickables(all).size)
        val expired = show(C2CReferralDetails(ReferralCardType.REWARD_EXPIRED, null, 3))
        assertTrue(texts(expired).contains("Your reward expired"))
        val actions = clickables(expired)
        assertEquals(2, actions.size)
        actions.last().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, invites)
    }

    @Test
    fun orderCardCountsTheOrdersAndItsButtonsInviteOrOpenTheDetails() {
        var details = 0
        val root = showOrderCard(1, { invites++ }, { details++ })
        assertEquals(
            listOf("Order saved by a friend", "Your friends saved 1 order with your invite. Anna Ben", "Invite friends", "See details"),
            texts(root),
        )
        val actions = clickables(root)
        // Three clickables: running all of them invites twice and opens the details once.
        assertEquals(3, actions.size)
        actions.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(2, invites)
        assertEquals(1, details)
    }
}
