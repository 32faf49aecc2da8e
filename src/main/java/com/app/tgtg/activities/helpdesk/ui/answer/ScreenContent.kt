/*
 * Draws the selected question above its answer, both read from the DetailsSection view model of
 * the hosting activity.
 */
package com.app.tgtg.activities.helpdesk.ui.answer

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import details.DetailsSection

/** The chosen question and its answer. */
@Composable
fun ScreenContent() {
    // The cast throws unless the composable sits directly in a ComponentActivity. With the
    // activity as owner, this gets the same instance as any other caller of that activity's
    // provider.
    val section = ViewModelProvider(LocalContext.current as ComponentActivity)[DetailsSection::class.java]
    val question = section.selectedQuestion
    Column(Modifier.padding(16.dp)) {
        // With no question selected, both texts are empty.
        Text(question?.question.orEmpty())
        Text(question?.answer.orEmpty(), Modifier.padding(top = 8.dp))
    }
}
