/*
 * Sets the camera flag to true before collecting, then passes each shared-flow event to
 * handleEvent along with the activity and callback.
 */
package app.order

import android.app.Activity
import androidx.compose.runtime.MutableState

suspend fun collectFlowAction(viewModel: EventViewModel, openCameraOnWidget: MutableState<Boolean>, activity: Activity, onApplyPlatformUpparEffects: () -> Unit) {
                        openCameraOnWidget.value = true
                        viewModel.sharedFlow.collect { event ->
                            handleEvent(event, activity, onApplyPlatformUpparEffects)
                        }
                    }
