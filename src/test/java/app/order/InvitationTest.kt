/*
 * Opens the surprise-bag order screen from an invitation deep link and checks how its view model
 * handles a friend's pending invitation, the user's own invitation, an unknown link and an
 * invitation already accepted. Setup gives friend 2002 order o-f and adds two pending invitations,
 * each reached through its own external link id.
 */
package app.order

import com.app.tgtg.Waits
import android.content.Intent
import backend.Backend
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvitationTest : SignedInTest() {
    @Before
    fun seed() {
        // A friend (2002) asks the signed-in user to collect their order; the user sent one too.
        Backend.state.orders["2002"] = mutableListOf(Backend.state.orders["1001"]!!.first().copy(orderId = OrderId("o-f")))
        // Reached through link ext-1 and pointing at the friend's order o-f.
        Backend.state.invitations.add(Invitation("i-1", "ext-1", InvitationState.PENDING, "2002", null, "o-f"))
        // The user's own invitation for order o-2, reached through link ext-2.
        Backend.state.invitations.add(Invitation("i-2", "ext-2", InvitationState.PENDING, "1001", null, "o-2"))
    }

    private fun open(link: String): SurpriseBagOrderActivity {
        // The link travels in the invitationFromDeeplink extra; setup() takes the activity through
        // to resumed.
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseBagOrderActivity::class.java).putExtra("invitationFromDeeplink", link)
        return Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(done: () -> Boolean) {
        Waits.until(done = done)
    }

    /** A deep-linked invitation shows; accepting it makes the user its recipient and opens the order. */
    @Test
    fun acceptingADeepLinkedInvitationOpensTheFriendsOrder() {
        val screen = open("ext-1")
        waitUntil { screen.viewModel.invitationResponse.value != null }
        // Both !! fail the test if the response holds no invitation.
        val invitation = screen.viewModel.invitationResponse.value!!.invitation!!
        assertEquals("i-1", invitation.id)
        // Accepting runs on the test thread inside runBlocking; the order then loads
        // asynchronously, hence the wait.
        runBlocking { AcceptInvitation(screen.viewModel, invitation).invoke(this) }
        waitUntil { screen.viewModel.order.value != null }
        assertEquals("o-f", screen.viewModel.order.value?.orderId?.value)
        val stored = Backend.state.invitations.first { it.id == "i-1" }
        assertEquals(InvitationState.ACCEPTED, stored.state)
        assertEquals("1001", stored.recipient)
    }

    /** The sender's own link opens the order; an unknown link shows the invitation error; a taken one can't be accepted. */
    @Test
    fun ownUnknownAndTakenInvitations() {
        val own = open("ext-2")
        waitUntil { own.viewModel.order.value != null }
        assertEquals("o-2", own.viewModel.order.value?.orderId?.value)
        // The user's own link goes straight to the order, so no invitation response is kept.
        assertEquals(null, own.viewModel.invitationResponse.value)

        val unknown = open("nope")
        // An unknown link ends in the invitation view with loading cleared.
        waitUntil { unknown.viewModel.showInvitation.value }
        assertTrue(unknown.viewModel.showInvitation.value)
        assertEquals(false, unknown.viewModel.loading.value)

        val taken = Backend.state.invitations.first { it.id == "i-1" }.copy(state = InvitationState.ACCEPTED)
        // Marks i-1 accepted in the backend, then tries to accept it again through the unknown
        // link's view model.
        Backend.state.invitations[0] = taken
        runBlocking { AcceptInvitation(unknown.viewModel, taken).invoke(this) }
        // A taken invitation ends as not found, with its loading flag cleared.
        assertTrue(unknown.viewModel.notFound.value)
        assertEquals(false, unknown.viewModel.loadingFlag.value)
    }
}
