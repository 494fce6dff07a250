// Stand-in for the alignment viewer: the window its frames open in.
package jalview.gui;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

public class Desktop extends JFrame {
    /** The stand-in looks for no services, so this thread has nothing to do. */
    public static Thread discoverer = new Thread();

    private static JDesktopPane desktop;

    public Desktop() {
        super("Alignment viewer");
        desktop = new JDesktopPane();
        setContentPane(desktop);
        setSize(800, 600);
    }

    public static void addInternalFrame(JInternalFrame frame, String title, int width, int height) {
        frame.setTitle(title);
        frame.setSize(width, height);
        desktop.add(frame);
        frame.setVisible(true);
    }
}
