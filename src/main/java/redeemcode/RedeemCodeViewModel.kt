/*
 * A view model holding only an item repository, with no methods.
 */
package redeemcode

import androidx.lifecycle.ViewModel
import repository.ItemRepository

class RedeemCodeViewModel(
    val itemRepository: ItemRepository,
) : ViewModel()
