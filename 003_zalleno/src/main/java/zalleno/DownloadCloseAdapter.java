package zalleno;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DownloadCloseAdapter extends WindowAdapter
{
	private final DownloadDialog dialog;

    DownloadCloseAdapter(DownloadDialog dialog)
	{
		this.dialog = dialog;
	}

    /**
     * Closing is handled by DownloadDialog.closeWindow for the dialog given at construction.
     */
    public final void windowClosing(WindowEvent e)
	{
		DownloadDialog.closeWindow(this.dialog, e);
	}
}
