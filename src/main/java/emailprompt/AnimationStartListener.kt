/*
 * Runs one step of the email prompt's entrance animation when an animator event arrives; the
 * constructor used picks the step. The secondary constructor gives kind 0, which fades in the
 * title, subtitle and footer, sets the progress bar's max progress to 0.5, and fades and scales
 * the email input. It then hands the scale animation an adapter holding a new kind 1 instance.
 * Kind 1 posts two delayed tasks on a Handler. Both kinds detach transitionListener from the
 * animator, so each attachment runs its step once.
 */
package emailprompt

import android.animation.Animator
import android.os.Handler
import android.view.View
import android.view.ViewPropertyAnimator
import app.about.quiz.QuizStepRunnable
import app.backnav.DelayedTask
import app.model.AnimationListenerAdapter
import databinding.EmailPromptBinding
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import listeners.ClickListener

class AnimationStartListener(
    val transitionListener: AnimationListenerAdapter,
    val binding: EmailPromptBinding,
    val fragment: EmailPromptFragment
) : ClickListener {
    /**
     * Set to 1 by the primary constructor; only the secondary constructor changes it to 0, and the
     * private setter keeps other code from changing it.
     */
    var kind = 1
        private set

    constructor(binding: EmailPromptBinding, transitionListener: AnimationListenerAdapter, fragment: EmailPromptFragment) : this(transitionListener, binding, fragment) {
        this.kind = 0
    }

    override fun onEvent(p: Any?) {
        // The event must be an Animator; any other argument throws ClassCastException here.
        val animator: Animator = p as Animator
        when (kind) {
            0 -> {
                binding.title.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                binding.subtitle.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                binding.footer.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                binding.progressBar.setMaxProgress(0.5f)
                val inputAnimationListener: AnimationListenerAdapter = AnimationListenerAdapter(null, null, 15)
                val emailInput: View = binding.emailInput
                emailInput.animate().alpha(1f).setDuration(200L).setStartDelay(200L).start()
                val scaleAnimator: ViewPropertyAnimator = emailInput.animate().scaleX(1f).setDuration(400L)
                // Built with the primary constructor, so the chained listener has kind 1 and runs
                // the delayed-task step.
                inputAnimationListener.startListener = AnimationStartListener(inputAnimationListener, binding, fragment)
                scaleAnimator.setListener(inputAnimationListener).start()
                animator.removeListener(transitionListener)
                return
            }
            else -> {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                val handler: Handler = Handler()
                handler.postDelayed(
                    DelayedTask(26, binding, fragment),
                    500L
                )
                // At 200 ms this runs before the DelayedTask posted for 500 ms.
                handler.postDelayed(QuizStepRunnable(binding, 3), 200L)
                animator.removeListener(transitionListener)
                return
            }
        }
    }
}
