/*
 * Shows the polling layout and schedules a Ticker built with code 0 one second after each resume,
 * removing it on pause so no delayed tick stays queued while the fragment is not resumed.
 */
package app.about.quiz

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BindingBase
import app.databinding.PollingBinding

class PollingFragment : Fragment() {

    var binding: PollingBinding? = null
    val handler = Handler(Looper.myLooper()!!)
    val ticker = Ticker(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingBase.inflateInternal(inflater, 2131558705, container, false, null) as PollingBinding
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(ticker)
    }

    override fun onResume() {
        super.onResume()
        // Posted afresh on every resume; the matching removal in onPause keeps posts from piling
        // up across pause and resume cycles.
        handler.postDelayed(ticker, 1000)
    }
}
