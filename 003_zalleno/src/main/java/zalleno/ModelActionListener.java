package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModelActionListener implements ActionListener
{
	private final DownloadDialog model;

    ModelActionListener(DownloadDialog model)
	{
		this.model = model;
	}

    /**
     * The action goes to DownloadDialog.confirmSelection for the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent e)
	{
		DownloadDialog.confirmSelection(this.model, e);
	}
}
