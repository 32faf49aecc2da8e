package repository

class PreferenceRepository
