package repository

class BadgeRepository
