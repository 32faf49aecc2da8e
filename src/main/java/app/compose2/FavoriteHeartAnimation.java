/*
 * Plays a short pulse on a view. It scales the view from 1.0 up to 1.3 with an overshoot over 250
 * ms, then back to 1.0 with acceleration over 100 ms. When the whole set ends, a callback receives
 * the view and the favorited flag.
 */
package app.compose2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.app.tgtg.customview.FavoriteIconView;

import app.model.AnimationListenerAdapter;

public final class FavoriteHeartAnimation implements Runnable {
  public final View view;
  public final boolean favorited;

  public final float scaleFactor = 1.3f;

  public FavoriteHeartAnimation(ImageView view, boolean favorited) {
    this.view = view;
    this.favorited = favorited;
  }

  @Override
  public final void run() {
    int duration = FavoriteIconView.stability;

    // animate scale up
    ValueAnimator upscaleAnimation = ValueAnimator.ofFloat(1.0f, scaleFactor);
    upscaleAnimation.setInterpolator(new OvershootInterpolator());
    upscaleAnimation.setDuration(250L);
    // The first argument picks the listener's behaviour for the up phase. The down phase below
    // passes 1, and both phases receive the same view.
    upscaleAnimation.addUpdateListener(new AnimationUpdateListener(0, view));

    // animate scale back down
    ValueAnimator downscaleAnimation = ValueAnimator.ofFloat(scaleFactor, 1.0f);
    downscaleAnimation.setInterpolator(new AccelerateInterpolator());
    downscaleAnimation.setDuration(100L);
    downscaleAnimation.addUpdateListener(new AnimationUpdateListener(1, view));

    AnimatorSet set = new AnimatorSet();
    // before() chains the two animators, so the down phase starts only once the up phase has
    // finished. The total run is 250 + 100 = 350 ms.
    set.play(upscaleAnimation).before(downscaleAnimation);
    AnimationListenerAdapter listener = new AnimationListenerAdapter(null, null, 15);
    // The end callback is attached to the set, not to a single animator, so it fires once, after
    // both phases.
    listener.setOnEnd(new FavoriteAnimationCallback(view, favorited));
    set.addListener(listener);
    set.start();
  }
}
