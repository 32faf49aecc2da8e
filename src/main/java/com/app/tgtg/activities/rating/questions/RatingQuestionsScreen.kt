package com.app.tgtg.activities.rating.questions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rating.questions.NavigateNextQuestionCoroutine
import app.rating.questions.NavigatePreviousQuestionCoroutine
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.launch

/**
 * The order's rating questions in a pager, one page a question: an answer or Next moves on
 * (skipping a reason that is not asked), Previous goes back, and Next on the last page finishes.
 */
@Composable
fun RatingQuestionsScreen(fragment: RatingQuestionsFragment, order: Order) {
    val questions = fragment.viewModel.questions.collectAsState().value
    val pager = rememberPagerState { questions.size }
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    val showContent = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val next = { scope.launch { NavigateNextQuestionCoroutine(fragment, pager, isLoading, showContent)(this) } }
    Column {
        Text(order.storeNameAndBranch.orEmpty(), Modifier.padding(16.dp))
        Text("${pager.currentPage + 1} / ${questions.size}", Modifier.padding(horizontal = 16.dp))
        HorizontalPager(pager, Modifier.fillMaxWidth().weight(1f), userScrollEnabled = false) { page ->
            fragment.renderQuestion(page, focus) { next() }
        }
        Row(Modifier.padding(16.dp)) {
            TextButton(onClick = { scope.launch { NavigatePreviousQuestionCoroutine(fragment, pager)(this) } }) {
                Text(stringResource(R.string.post_purchase_back))
            }
            Button(onClick = { next() }, enabled = !isLoading.value) {
                Text(stringResource(if (pager.currentPage + 1 == questions.size) R.string.rating_finish else R.string.rating_next))
            }
        }
    }
}
