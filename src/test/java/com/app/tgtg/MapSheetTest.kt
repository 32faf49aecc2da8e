/*
 * Renders a MapBottomSheet in a plain activity with two items whose pickup ends an hour from now.
 * It then reads the texts of the Compose semantics tree to check each card's name, price and
 * countdown. root finds the Compose host inside the view tree. The read is repeated through
 * Waits.until until both names appear, because the sheet's content shows only after composition.
 */
package com.app.tgtg

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.map.MapBottomSheetData
import app.map.MapSheetFullList
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.payment.Price
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Browse map's sheet shows the items' cards, each counting down to its pickup's end. */
@RunWith(RobolectricTestRunner::class)
class MapSheetTest {
    /**
     * Depth-first search: a view that is a Compose root is returned, otherwise its children are
     * searched in order; null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun theSheetShowsTheItemsCardsWithTheirCountdown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = MapBottomSheet(activity)
        activity.setContentView(sheet)
        // Truncated so the ISO strings built from it carry no fraction of a second.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val end = now.plusSeconds(3600).toString()
        val items = listOf("Bread and pastries" to 3900, "Dinner box" to 4500).mapIndexed { i, (name, price) ->
            Item(BasicItemInformation(ItemId("i-$i"), name, Price("DKK", price)), pickupInterval = PickupInterval(now.toString(), end))
        }
        sheet.sheetData = MapBottomSheetData(MapSheetFullList(items, items.size), null, null)
        var texts = emptyList<String>()
        Waits.until(java.time.Duration.ZERO) {
            // The unmerged tree (false) keeps each text as its own entry instead of joining it
            // under a parent.
            texts = root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            texts.containsAll(listOf("Bread and pastries", "Dinner box"))
        }
        // Prices are given in hundredths: 3900 is expected to show as DKK39 and 4500 as DKK45.
        assertTrue("$texts", texts.containsAll(listOf("Bread and pastries", "DKK39", "Dinner box", "DKK45")))
        // One countdown per card, each text ending in " left".
        assertTrue("$texts", texts.count { it.endsWith(" left") } == 2)
    }
}
