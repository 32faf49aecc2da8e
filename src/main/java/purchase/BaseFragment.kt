package purchase

import android.content.Context
import base.InjectedFragment
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import base.BaseActivity

/** The injected base of the purchase success screen: gives it its sharing service. */
abstract class BaseFragment : InjectedFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as PurchaseSuccessFragment).sharingService = (requireActivity() as BaseActivity).activityComponent.createActivityHelper()
    }
}
