// Stand-in: androidx.fragment's package-private list of back stack listeners, for the app's
// merged runnable app.backnav.CommitRunnable.
package androidx.fragment.app

/** mBackStackChangeListeners. */
val FragmentManager.backStackChangeListeners: List<FragmentManager.OnBackStackChangedListener>
    get() = mBackStackChangeListeners
