/*
 * Hides a message bar in two steps. Step 0 waits 3 s, then fades the bar out and shifts it up 20
 * px over 200 ms, queuing step 1 as the end action. Step 1, or any other value, sets the bar
 * INVISIBLE, so it keeps its layout space.
 */
package app.compose2;

import android.view.ViewPropertyAnimator;

import com.app.tgtg.customview.MessageBarView;

public final class MessageBarHideRunnable implements Runnable {
  public final int step;
  public final MessageBarView messageBar;

  public MessageBarHideRunnable(MessageBarView messageBar, int step) {
    this.step = step;
    this.messageBar = messageBar;
  }

  @Override
  public final void run() {
    int stability = MessageBarView.stability;
    MessageBarView bar = this.messageBar;

    if (this.step == 0) {
      ViewPropertyAnimator animator = bar.animate();
      animator.setDuration(200L);
      animator.alpha(0.0f);
      animator.translationY(-20.0f);
      animator.setStartDelay(3000L);
      animator.withEndAction(new MessageBarHideRunnable(bar, 1));
      animator.start();
      return;
    }

    bar.setVisibility(4);
  }
}
