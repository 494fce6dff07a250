package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerComboListener implements ActionListener
{
	private final DownloadDialog dialog;

    OwnerComboListener(DownloadDialog dialog)
	{
		this.dialog = dialog;
	}

    /**
     * The action goes to DownloadDialog.loadNames for the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent e)
	{
		DownloadDialog.loadNames(this.dialog, e);
	}
}
