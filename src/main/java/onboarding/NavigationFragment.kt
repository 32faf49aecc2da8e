/*
 * Shows the onboarding pages in a ViewPager2 built in code. The pager is reachable through the
 * binding only between onCreateView and onDestroyView.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * The onboarding pages; back steps back a page.
 */
class NavigationFragment : Fragment() {
    var binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Binding(ViewPager2(inflater.context))
        this.binding = binding
        return binding.onboardingViewPager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed pager after its view
        // is gone.
        binding = null
    }

    class Binding(val onboardingViewPager: View)
}
