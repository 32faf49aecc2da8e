package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** An element of a manufacturer item's page. */
@Serializable
sealed class ElementMnuV2
