package app.anim;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays the frames first to last at frameRate frames a second on its own AnimationThread; a
 * subclass draws each frame.
 */
public abstract class Animator {

  private static final AtomicInteger threads = new AtomicInteger();

  // phase is the frame shown; delays in ms hold the first and the last frame.
  int phase, firstDelay, secondDelay, frameRate;

  private final int first, last;

  private AnimationThread thread;

  protected Animator(int first, int last, int frameRate, int firstDelay, int secondDelay) {
    this.first = first;
    this.last = last;
    this.frameRate = frameRate;
    this.firstDelay = firstDelay;
    this.secondDelay = secondDelay;
  }

  protected abstract void draw(int frame);

  public final synchronized void start() {
    stop();
    thread = new AnimationThread(this, first, last, threads.incrementAndGet());
    thread.start();
  }

  public final synchronized void stop() {
    if (thread != null) {
      thread.interrupt();
    }
  }

  // The first frame is always drawn; the thread then holds it.
  void begin() {
    phase = first;
    draw(phase);
  }

  // Steps to the next frame; a late frame is stepped over without being drawn.
  boolean hasNextFrame() {
    return ++phase <= last;
  }

  void drawFrame() {
    draw(phase);
  }

  /** Called after the last frame; interrupt is false from the thread itself. */
  protected void finish(boolean interrupt) {
    if (interrupt) {
      stop();
    }
  }

  /** Called when the thread is stopped while it waits; interrupt is false from the thread. */
  protected void abort(boolean interrupt) {
    if (interrupt) {
      stop();
    }
  }
}
