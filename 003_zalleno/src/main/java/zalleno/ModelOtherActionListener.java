/*
 * Routes each action event to DownloadDialog.cancel along with the dialog supplied at
 * construction.
 */
package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModelOtherActionListener implements ActionListener
{
	private final DownloadDialog dialog;

    ModelOtherActionListener(DownloadDialog dialog)
	{
		this.dialog = dialog;
	}

    public final void actionPerformed(ActionEvent e)
	{
		DownloadDialog.cancel(this.dialog, e);
	}
}
