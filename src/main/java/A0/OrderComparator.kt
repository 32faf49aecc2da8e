package A0

import com.app.tgtg.model.remote.brief.BriefOrder

/** Order lists' sort orders by kind; kind 10: the latest purchase first. */
class OrderComparator(private val kind: Int) : Comparator<BriefOrder> {
    override fun compare(a: BriefOrder, b: BriefOrder): Int = b.timeOfPurchase.compareTo(a.timeOfPurchase)
}
