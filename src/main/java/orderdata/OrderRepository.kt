package orderdata

class OrderRepository
