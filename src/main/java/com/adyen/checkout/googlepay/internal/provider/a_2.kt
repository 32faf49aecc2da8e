package com.adyen.checkout.googlepay.internal.provider

import com.google.android.gms.tasks.OnSuccessListener

/** Task success listeners merged into one class; kind 9 hands the result to [handler]. */
class a_2<T>(private val kind: Int, private val handler: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        handler(result)
    }
}
