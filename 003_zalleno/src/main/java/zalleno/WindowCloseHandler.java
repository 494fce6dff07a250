package zalleno;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler extends WindowAdapter
{
	private final DB frame;

    WindowCloseHandler(DB frame)
	{
		this.frame = frame;
	}

    /**
     * Closing saves the settings through DB.saveProperties for the frame given at construction
     * and ends the program.
     */
    public final void windowClosing(WindowEvent e)
	{
		DB.saveProperties(this.frame);
		System.exit(0);
	}
}
