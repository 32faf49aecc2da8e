/*
 * Handles a click on one of a two-button dialog's buttons. Index 0 dismisses the dialog and then
 * runs its primary action. Any other index dismisses it and then runs the secondary action, so
 * each action starts only after the dialog has been closed.
 */
package app.compose2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
  public final int buttonIndex;
  public final TwoButtonDialog dialog;

  public DialogClickListener(TwoButtonDialog dialog, int buttonIndex) {
    this.buttonIndex = buttonIndex;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    TwoButtonDialog dialog = this.dialog;
    switch (this.buttonIndex) {
      case 0: {
        dialog.dismiss();
        dialog.primaryAction.run();
        return;
      }
      default: {
        dialog.dismiss();
        dialog.secondaryAction.run();
        return;
      }
    }
  }
}
