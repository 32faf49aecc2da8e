/*
 * Shows the loading layout through a generated binding and holds a Ticker built with code 1 plus a
 * handler for it; pausing removes any pending post of that ticker from the handler.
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
import app.databinding.LoadingBinding

class LoadingFragment : Fragment() {

    var binding: LoadingBinding? = null
    /**
     * Bound to the looper of the thread that creates the fragment; the !! throws if that thread
     * has none.
     */
    val handler = Handler(Looper.myLooper()!!)
    val ticker = Ticker(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingBase.inflateInternal(inflater, 2131558707, container, false, null) as LoadingBinding
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(ticker)
    }
}
