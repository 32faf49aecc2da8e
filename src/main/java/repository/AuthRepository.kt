package repository

class AuthRepository
