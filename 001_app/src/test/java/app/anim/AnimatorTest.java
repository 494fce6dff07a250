/*
 * Checks Animator timing and both ways it can end, using a Recorder subclass that keeps each drawn
 * frame and notes whether finish or abort ran, and with which flag. One test plays frames 1 to 4
 * to the end while capturing System.out, to match the thread's log lines. The other stops the
 * animator during a long hold on the first frame. Every wait has a five-second limit, so a stuck
 * thread fails the test instead of hanging it.
 */
package app.anim;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class AnimatorTest {

  static final class Recorder extends Animator {
    /**
     * A Vector, because the animation thread adds frames while the test thread reads the list.
     */
    final List<Integer> drawn = new Vector<>();
    final CountDownLatch first = new CountDownLatch(1), end = new CountDownLatch(1);
    volatile String how;

    Recorder(int firstDelay) {
      // Frames 1 to 4 at 25 frames a second, which is 40 ms a frame, with the last frame held 50
      // ms.
      super(1, 4, 25, firstDelay, 50);
    }

    protected void draw(int frame) {
      drawn.add(frame);
      first.countDown();
    }

    protected void finish(boolean interrupt) {
      how = "finish " + interrupt;
      end.countDown();
    }

    protected void abort(boolean interrupt) {
      how = "abort " + interrupt;
      end.countDown();
    }
  }

  @Test
  void playsEachFrameOnceHoldingFirstAndLastThenFinishes() throws Exception {
    Recorder r = new Recorder(200);
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // System.out is swapped before start so the thread's log lines land in the buffer; finally
    // restores it even if the wait fails.
    System.setOut(new PrintStream(log, true));
    long t = System.currentTimeMillis();
    try {
      r.start();
      assertTrue(r.end.await(5, TimeUnit.SECONDS));
    } finally {
      System.setOut(out);
    }
    // 200 ms on the first frame, 3 frames at 40 ms, 50 ms more on the last.
    assertTrue(System.currentTimeMillis() - t >= 370);
    assertEquals(List.of(1, 2, 3, 4), r.drawn);
    // false means finish came from the thread itself after the last frame, not from a caller.
    assertEquals("finish false", r.how);
    // Exactly two INFO lines are expected, running then exiting, each with the thread number; \R
    // accepts any line break.
    assertTrue(log.toString().matches("(?s)\\[INFO] animation thread \\d+ running\\R"
        + "\\[INFO] animation thread \\d+ exiting\\R"), log.toString());
  }

  @Test
  void stopWhileHoldingAborts() throws Exception {
    Recorder r = new Recorder(10_000);
    r.start();
    assertTrue(r.first.await(5, TimeUnit.SECONDS));
    Thread.sleep(100); // now in the 10 s hold on frame 1
    r.stop();
    assertTrue(r.end.await(5, TimeUnit.SECONDS));
    // The thread saw the interrupt during the hold and called abort itself with false, after
    // drawing only frame 1.
    assertEquals("abort false", r.how);
    assertEquals(List.of(1), r.drawn);
  }
}
