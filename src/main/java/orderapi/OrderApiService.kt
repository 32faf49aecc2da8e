package orderapi

class OrderApiService
