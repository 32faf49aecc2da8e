/*
 * ConstraintLayout base that builds its component manager on the first request and returns that
 * manager's component. Subclasses pass all four constructor arguments straight through.
 */
package app.compose2;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HiltConstraintLayout
    extends ConstraintLayout
    implements GeneratedComponentManager {
  public nc.n_2 componentManager;

  public boolean injected;

  @Override
  public final Object generatedComponent() {
    // The manager is built once and then reused. Unlike the fragment bases, no lock guards this
    // check.
    if (componentManager == null)
    {
      componentManager = new nc.n_2(this);
    }
    return componentManager.b();
  }

public HiltConstraintLayout(final Context context, AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
  super(context, attrs, defStyleAttr, defStyleRes);
}
}
