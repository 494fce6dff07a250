/*
 * Runs an Animator on its own thread, pacing frames against a schedule measured from the thread's
 * start time. After begin, each loop adds firstDelay or secondDelay when the animator's phase
 * equals the prefix or suffix value, ends with finish(false) once hasNextFrame is false, and
 * otherwise draws a frame and sleeps until its slot ends; an interrupt ends it with abort(false).
 */
package app.anim;

import app.util.Log;

final class AnimationThread extends Thread {

  private int _prefix, _suffix, _index;

  private final Animator _animator;

  AnimationThread(Animator animator, int prefix, int suffix, int index) {
    _animator = animator;
    _prefix = prefix;
    _suffix = suffix;
    _index = index;
  }

  public final void run() {
    int wait = 0;
    int offset = 0;
    long startTime = System.currentTimeMillis();

    Log.log("animation thread " + _index + " running");

    _animator.begin();

    try {
      if ((wait = offset - (int) (System.currentTimeMillis() - startTime)) > 0)
        Thread.sleep(wait);

      while (!this.isInterrupted()) {
        // offset is the cumulative scheduled time in milliseconds and each wait is that target
        // minus elapsed time, so oversleeping one step shortens the next rather than drifting.
        if (_animator.phase == _prefix && (wait = (offset += _animator.firstDelay)
            - (int) (System.currentTimeMillis() - startTime))
            > 0) Thread.sleep(wait);

        if (_animator.phase == _suffix && (wait = (offset += _animator.secondDelay)
            - (int) (System.currentTimeMillis() - startTime))
            > 0) Thread.sleep(wait);

        if (!_animator.hasNextFrame()) {
          Log.log("animation thread " + _index + " exiting");
          _animator.finish(false);
          return;
        }

        // Frames that are already late are skipped.
        if ((wait = (offset += (1000 / _animator.frameRate))
                - (int) (System.currentTimeMillis() - startTime))
            >= 0) {
          _animator.drawFrame();
          if ((wait = offset - (int) (System.currentTimeMillis() - startTime)) > 0) Thread.sleep(
              wait);
        }
      }
    } catch (InterruptedException e) {
      Log.log("animation thread interrupted!");
      _animator.abort(false);
    }
  }
}
