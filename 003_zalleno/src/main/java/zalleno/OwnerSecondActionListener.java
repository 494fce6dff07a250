package zalleno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSecondActionListener implements ActionListener
{
	private final UploadDialog owner;

    OwnerSecondActionListener(UploadDialog owner)
	{
		this.owner = owner;
	}

    /**
     * The action goes to UploadDialog.cancel for the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent e)
	{
		UploadDialog.cancel(this.owner, e);
	}
}
