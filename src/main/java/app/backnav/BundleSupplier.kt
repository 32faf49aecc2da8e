/*
 * Produces the Bundle saved for a screen or navigation component, with kind selecting the owner
 * type and how its state is gathered. Kinds 0, 2 and 3 delegate to the owner, kind 1 turns a
 * registry's values into parcelable lists, and kinds 4 and up cover navigation controllers and
 * hosts.
 */
package app.backnav

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import saveable.StateValueRegistry
import state.BundleProvider

class BundleSupplier(val owner: Any?, val kind: Int) : BundleProvider {
    override fun saveState(): Bundle {
        return when (kind) {
            0 -> BaseActivity.saveStateBundle(owner as BaseActivity)
            1 -> {
                val map = (owner as StateValueRegistry).collectValues()
                Bundle().apply {
                    for ((key, value) in map) {
                        // Each value must be a List: an ArrayList is passed through as is, any
                        // other list is copied into a new ArrayList, and its elements are put as
                        // Parcelables without a check.
                        val list = value as List<*>
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArrayList(
                            key as String,
                            (if (list is ArrayList<*>) list else ArrayList<Any?>(list)) as ArrayList<Parcelable>
                        )
                    }
                }
            }
            2 -> FragmentActivity.q(owner as FragmentActivity)
            3 -> (owner as FragmentManager).b0()
            4 -> {
                val navController: NavController = owner as NavHostController
                // A null saved state becomes the shared Bundle.EMPTY.
                navController.saveState() ?: Bundle.EMPTY
            }
            else -> {
                val fragment = owner as NavHostFragment
                // Zero yields Bundle.EMPTY; any other value is stored under the graphId key.
                if (fragment.c != 0) {
                    bundleOf(Pair("android-support-nav:fragment:graphId", fragment.c))
                } else {
                    Bundle.EMPTY
                }
            }
        }
    }
}
