package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** An action of a modular feed's row: the feed page it opens. */
@Serializable
data class ModularFeedAction(val actionData: ActionData? = null) {
    @Serializable
    data class ActionData(val url: String = "")
}
