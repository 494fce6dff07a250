/*
 * Routes each action event to DownloadDialog.confirmSelection along with the dialog supplied at
 * construction.
 */
package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModelActionListener implements ActionListener
{
	private final DownloadDialog dialog;

    ModelActionListener(DownloadDialog dialog)
	{
		this.dialog = dialog;
	}

    public final void actionPerformed(ActionEvent e)
	{
		DownloadDialog.confirmSelection(this.dialog, e);
	}
}
