/*
 * Marks the current order active, saves it to the item DAO, publishes and caches it, then clears
 * loading.
 */
package app.order

import com.app.tgtg.model.remote.order.OrderState.ACTIVE

internal suspend fun OrderViewModel.activateOrder() {
  val activatedOrder = order.value?.copy(state = ACTIVE) ?: return
  dataSource.itemDao.updateOrder(order = activatedOrder)
  activeOrder.value = activatedOrder
  cacheOrder(order = activatedOrder)
  activated.value = true
  loading.value = false
}
