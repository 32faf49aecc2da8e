package app.orderview.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AccountComposables {
    /** The loading indicator, size dp wide (120 unless given). */
    @Composable
    fun showLoader(size: Int = 120) {
        CircularProgressIndicator(Modifier.size(size.dp))
    }
}
