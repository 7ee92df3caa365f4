/*
 * Runnable that calls refreshSummary on ChooseSerialsActivity each time it is run.
 */
package com.mivilor.main.app.detail;

final class ChooseSerialsDelayedRunnable implements Runnable {
  final ChooseSerialsActivity activity;

  ChooseSerialsDelayedRunnable(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.refreshSummary();
  }
}
