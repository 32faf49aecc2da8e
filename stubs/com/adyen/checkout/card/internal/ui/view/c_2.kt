// Stand-in for an R8-merged listener class parked under an Adyen name: a CompoundButton's checked
// change handed to a (Boolean) -> Unit, as NotificationToggleView builds it (kind 4).
package com.adyen.checkout.card.internal.ui.view

import android.widget.CompoundButton

class c_2(private val onChecked: (Boolean) -> Unit, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = onChecked(isChecked)
}
