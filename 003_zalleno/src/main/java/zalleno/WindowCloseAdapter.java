/*
 * Sends window-closing events to UploadDialog.closeWindow with the dialog supplied at
 * construction; other window events do nothing.
 */
package zalleno;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseAdapter extends WindowAdapter
{
	private final UploadDialog dialog;

    WindowCloseAdapter(UploadDialog dialog)
	{
		this.dialog = dialog;
	}

    public final void windowClosing(WindowEvent e)
	{
		UploadDialog.closeWindow(this.dialog, e);
	}
}
