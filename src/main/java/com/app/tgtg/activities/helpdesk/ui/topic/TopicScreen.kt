/*
 * Lists the topics from the screen model as full-width rows. A tap stores the topic as selected
 * and navigates to R.id.question.
 */
package com.app.tgtg.activities.helpdesk.ui.topic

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

/** The help centre's topics; a topic opens its questions. */
@Composable
fun TopicScreen(fragment: TopicFragment) {
    val section = fragment.screenModel()
    Column {
        for (topic in section.shownTopics()) {
            // clickable comes before padding, so the padding is part of the tappable area.
            Text(topic.title, Modifier.fillMaxWidth().clickable {
                // Stored before navigating, so the question screen finds the topic when it first
                // composes.
                section.selectedTopic = topic
                fragment.findNavController().navigate(R.id.question)
            }.padding(16.dp))
        }
    }
}
