package app.referral

import F.r0_2
import T.*

/** Empty actions slot of the centered top app bar. */
object CenterAlignedTopAppBarContent : Gc.n_2<r0_2, T.n_2, Int, Unit> {
    override fun invoke(scope: r0_2, composer: T.n_2, changed: Int) {
        // The body is skipped only when these change bits equal 0x10 and the composer allows
        // skipping. Otherwise it emits nothing anyway.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as s_2
            if (composerImpl.G()) {
                composerImpl.U()
            }
        }
    }
}
