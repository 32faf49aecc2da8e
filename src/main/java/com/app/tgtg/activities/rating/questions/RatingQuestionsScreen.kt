package com.app.tgtg.activities.rating.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.MultiLambda
import com.app.tgtg.model.remote.order.Order

/** The order's rating questions: the compose hub's kind 8 builds the pager screen's states and content. */
@Composable
fun RatingQuestionsScreen(fragment: RatingQuestionsFragment, order: Order) {
    MultiLambda(8, fragment, order).invoke(currentComposer, 0)
}
