package checkout.payment.actions

import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification

/**
 * Holds an [ExtendedPriceSpecification] as a [PriceSpecificationBase].
 */
class PriceSpecificationHolder(val priceSpecification: ExtendedPriceSpecification) : PriceSpecificationBase()
