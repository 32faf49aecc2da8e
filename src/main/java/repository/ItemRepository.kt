package repository

class ItemRepository
