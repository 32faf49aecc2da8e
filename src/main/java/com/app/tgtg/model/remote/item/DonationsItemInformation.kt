package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

/** A donation item's information; its extra properties may carry an attachment to download. */
@Serializable
data class DonationsItemInformation(val additionalItemProperties: AdditionalItemProperties? = null)

@Serializable
data class AdditionalItemProperties(val attachmentUrl: String? = null)
