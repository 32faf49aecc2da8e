package app.http

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Builds the API clients; its [serializersModule] goes into their JSON settings. */
class ApiClientFactory {
    val serializersModule: SerializersModule = EmptySerializersModule()
}
