package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The donation screen: its action button, enabled once a donation can be made. */
class ActivityDonationBinding(private val rootView: View) : ViewBinding {
    val actionButton: View = rootView.findViewById(R.id.actionButton)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityDonationBinding =
            ActivityDonationBinding(inflater.inflate(R.layout.activity_donation, null, false))
    }
}
