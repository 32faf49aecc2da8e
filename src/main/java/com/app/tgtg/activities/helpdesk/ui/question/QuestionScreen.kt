/*
 * Lists the selected topic's questions as full-width rows under the topic's title. A tap stores
 * the question in the section and navigates to R.id.answer.
 */
package com.app.tgtg.activities.helpdesk.ui.question

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.app.tgtg.R

/** The chosen topic's questions; a question opens its answer. */
@Composable
fun QuestionScreen(fragment: QuestionFragment) {
    val section = fragment.detailsSection()
    Column {
        Text(section.selectedTopic?.title.orEmpty(), Modifier.padding(16.dp))
        // With no topic selected, the loop draws nothing and only an empty title shows.
        for (question in section.selectedTopic?.questions.orEmpty()) {
            // clickable comes before padding, so the whole padded row takes the tap.
            Text(question.question, Modifier.fillMaxWidth().clickable {
                // Set before navigating, so the question is already stored when the answer
                // destination is composed.
                section.selectedQuestion = question
                fragment.findNavController().navigate(R.id.answer)
            }.padding(16.dp))
        }
    }
}
