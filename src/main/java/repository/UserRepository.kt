package repository

import preferences.TokenStore

class UserRepository(val session: TokenStore)
