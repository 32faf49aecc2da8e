/*
 * Opens the store-login screen in its recommend-store mode and checks the form's rules. One test
 * checks how the name field enables Next, along with the phone prefix and the name hint. The other
 * checks that an invalid e-mail is refused with nothing sent, then that a valid form lands in the
 * backend's stored suggestions. Each InputFieldView is read as a group of EditTexts by child
 * index: index 0 of the phone field holds the country code, and index 1 of a field holds the value
 * typed.
 */
package com.app.tgtg.help

import com.app.tgtg.Waits
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.customview.InputFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecommendStoreFormTest : SignedInTest() {
    /**
     * Casts every child to EditText, so it throws ClassCastException if a field ever holds another
     * kind of view; the indexes follow the layout's child order.
     */
    private fun fields(view: View) = (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as EditText } }

    /** Store form validation: Next waits for a store name; the phone field starts with the market's country code; fields show their hints. */
    private fun start(): StoreLoginActivity {
        // This extra selects the recommend form rather than the store login.
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreLoginActivity::class.java).putExtra("GO_TO_RECOMMEND_STORE", true)
        val screen = Robolectric.buildActivity(StoreLoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun nextNeedsAStoreName() {
        val screen = start()
        val next = screen.findViewById<Button>(R.id.btnNext)
        assertEquals("+45", fields(screen.findViewById<InputFieldView>(R.id.recommendStoreInputPhone))[0].text.toString())
        // The e-mail is filled first, so the disabled Next below shows that the name alone gates
        // it.
        fields(screen.findViewById<InputFieldView>(R.id.recommendStoreInputEmail))[1].setText("alex@example.com")
        assertFalse(next.isEnabled)
        val name = fields(screen.findViewById<InputFieldView>(R.id.recommendStoreInputName))[1]
        assertEquals(screen.getString(R.string.recommend_store_name_hint), name.hint.toString())
        name.setText("Harbour Deli")
        assertTrue(next.isEnabled)
        // A name of only spaces disables Next again, so blank input counts as no name.
        name.setText("   ")
        assertFalse(next.isEnabled)
    }

    /** Job 29: Next sends the filled form to the backend replacement; a wrong e-mail is refused first. */
    @Test
    fun suggestionReachesBackend() {
        val screen = start()
        val next = screen.findViewById<Button>(R.id.btnNext)
        val email = fields(screen.findViewById<InputFieldView>(R.id.recommendStoreInputEmail))[1]
        fields(screen.findViewById<InputFieldView>(R.id.recommendStoreInputName))[1].setText("Harbour Deli")
        email.setText("not-an-email")
        // With an invalid e-mail the click must show the field error, leave Next disabled and send
        // nothing.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(screen.getString(R.string.cz_recommended_store_email_invalid_txt), email.error?.toString())
        assertFalse(next.isEnabled)
        assertTrue(Backend.state.storeSuggestions.isEmpty())

        email.setText("alex@example.com")
        next.performClick()
        // The send is awaited on the stored suggestions rather than checked at once after the
        // click.
        Waits.until(java.time.Duration.ZERO) { Backend.state.storeSuggestions.isNotEmpty() }
        val message = Backend.state.storeSuggestions.single()["message"].orEmpty()
        // The message is passed as the failure text, so a mismatch prints what was sent; each
        // value is expected after "= ".
        assertTrue(message, message.contains("= Harbour Deli") && message.contains("= alex@example.com"))
        // The suggestion carries the signed-in user's id, not anything typed into the form.
        assertEquals("1001", Backend.state.storeSuggestions.single()["userId"])
    }
}
