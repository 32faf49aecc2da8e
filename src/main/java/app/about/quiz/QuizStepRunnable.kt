package app.about.quiz

import databinding.EmailPromptBinding

/** A delayed step of an intro animation, picked by kind; target must be the type that kind casts to. */
class QuizStepRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                // The e-mail prompt's buttons fade in once its input has started to grow.
                val binding = target as EmailPromptBinding
                binding.skipButton.animate().alpha(1f).setDuration(400L).start()
                binding.nextButton.animate().alpha(1f).setDuration(400L).start()
            }
        }
    }
}
