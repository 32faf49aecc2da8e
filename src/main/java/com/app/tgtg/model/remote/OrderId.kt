/*
 * Wraps an order id string, serializable by kotlinx and by Java.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class OrderId(val value: String) : java.io.Serializable
