package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerComboListener implements ActionListener
{
	private final DownloadDialog model;

    OwnerComboListener(DownloadDialog model)
	{
		this.model = model;
	}

    /**
     * The action goes to DownloadDialog.loadNames for the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent e)
	{
		DownloadDialog.loadNames(this.model, e);
	}
}
