package app.image.size

/**
 * What the size resolvers of this package share: each resolves the size an image is loaded at.
 */
interface SizeResolver {
    suspend fun resolveSize(): Size2
}
