package charity

import android.content.Context
import backend.Backend
import backend.charityItems
import com.app.tgtg.model.remote.item.response.CharityItem

class CharityRepository(
    val context: Context,
) {
    /** The charity items one may donate to. */
    fun charityItems(): Result<List<CharityItem>> = Backend.charityItems()
}
