/*
 * Sends one rating for an order id to the API service, without loading or error handling.
 */
package app.rewards.compose

import com.app.tgtg.model.remote.order.OrderRatingItem

class RateOrderItemCoroutine(private val viewModel:OrderViewModel,private val orderId:String,private val item:OrderRatingItem){
    suspend fun run(){
        viewModel.apiService.rateOrderItem(orderId,item)
    }
}
