package repository

class ProfileRepository
