package api

import repository.ConfigRepository

class ApiModule(
    val configRepository: ConfigRepository,
)
