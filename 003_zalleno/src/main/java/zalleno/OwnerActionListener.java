/*
 * Routes each action event to UploadDialog.uploadDataset along with the dialog supplied at
 * construction.
 */
package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener implements ActionListener
{
	private final UploadDialog dialog;

	OwnerActionListener(UploadDialog dialog)
	{
		this.dialog = dialog;
	}

    public final void actionPerformed(ActionEvent e)
	{
		UploadDialog.uploadDataset(this.dialog, e);
	}
}
