/*
 * Holds only an order API service, exposed as a property.
 */
package repository

import api.OrderApiService

class MapApiWrapper(
    val orderApiService: OrderApiService,
)
