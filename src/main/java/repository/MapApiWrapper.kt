package repository

import orderapi.OrderApiService

class MapApiWrapper(
    val orderApiService: OrderApiService,
)
