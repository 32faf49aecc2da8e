// Stand-in for Compose runtime's Composer.Empty under the readable name runtime.ComposerCompanion.Empty.
package runtime

object ComposerCompanion {
    @JvmField val Empty: Any = T.m_2.a
}
