package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModelOtherActionListener implements ActionListener
{
	private final DownloadDialog model;

    ModelOtherActionListener(DownloadDialog model)
	{
		this.model = model;
	}

    /**
     * The action goes to DownloadDialog.cancel for the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent ivent)
	{
		DownloadDialog.cancel(this.model, ivent);
	}
}
