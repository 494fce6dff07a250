package zalleno;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

final class PopupMouseListener implements MouseListener
{
	private JPopupMenu popup = new JPopupMenu();

	/**
	 * The database argument is not kept.
	 */
	PopupMouseListener(DB db) {}

    public final void mouseReleased(MouseEvent e) {}

    public final void mousePressed(MouseEvent e) {}

    public final void mouseExited(MouseEvent e)
	{
		this.popup.setVisible(false);
	}

    public final void mouseEntered(MouseEvent e)
	{
		// The source must be a JCheckBox, or the cast throws. Its action command is shown as a
		// disabled popup item just below the box at the pointer's x (not under the pointer, which
		// would leave the box at once), and leaving hides it.
		JCheckBox checkBox = (JCheckBox) e.getSource();
		this.popup.removeAll();
		this.popup.add(new JMenuItem(checkBox.getActionCommand()));
		this.popup.setEnabled(false);
		this.popup.show(checkBox, e.getX(), checkBox.getHeight());
	}

    public final void mouseClicked(MouseEvent e) {}
}
