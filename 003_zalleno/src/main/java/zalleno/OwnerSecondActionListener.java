/*
 * Routes each action event to UploadDialog.cancel along with the dialog supplied at construction.
 */
package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSecondActionListener implements ActionListener
{
	private final UploadDialog dialog;

    OwnerSecondActionListener(UploadDialog dialog)
	{
		this.dialog = dialog;
	}

    public final void actionPerformed(ActionEvent e)
	{
		UploadDialog.cancel(this.dialog, e);
	}
}
