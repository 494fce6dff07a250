/*
 * Runs four small demonstrations in turn. An Animator subclass prints frames 1 to 5 on its own
 * thread. A string is Base64-encoded, a CommandHistory is stepped through, and an IntHashMap is
 * filled with squares. The main thread waits on a latch that the animator's finish override
 * releases, so the later output follows the animation.
 */
import app.anim.Animator;
import app.util.Base64Encoder;
import app.util.CommandHistory;
import app.util.IntHashMap;
import app.util.Log;
import java.util.concurrent.CountDownLatch;

public class AppExample {

  public static void main(String[] args) throws Exception {
    Log.log("app example");

    // Frames 1 to 5 at 10 frames a second, first and last frame held 300 ms.
    CountDownLatch done = new CountDownLatch(1);
    Animator countdown = new Animator(1, 5, 10, 300, 300) {
      protected void draw(int frame) {
        System.out.println("frame " + frame);
      }

      protected void finish(boolean interrupt) {
        done.countDown();
      }
    };
    countdown.start();
    // Blocks until finish counts the latch down; without this wait the later lines could
    // interleave with the frame output.
    done.await();

    System.out.println("base64: " + Base64Encoder.encode("hello".getBytes("UTF-8")));

    CommandHistory history = new CommandHistory();
    // All three lines go in with one call; the history's own test shows lines ending in "#--"
    // being left out of later listings.
    history.add("ls\ncd /tmp\nsecret#--");
    System.out.println("back: " + history.move(-1) + ", last two: "
        + history.move(2).replace("\n", "; "));

    // Starting at capacity 4 and taking 21 keys, negative ones included, the map has to grow; 11
    // is never put, so its lookup prints Integer.MIN_VALUE.
    IntHashMap squares = new IntHashMap(4);
    for (int i = -10; i <= 10; i++) {
      squares.put(i, i * i);
    }
    System.out.println("squares: -7 -> " + squares.get(-7) + ", 11 -> " + squares.get(11));
  }
}
