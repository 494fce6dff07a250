/*
 * Stacks a text label above a combo box driven by an ItemListModel, and passes listener and item
 * calls straight to that combo box.
 */
package zalleno;

import java.awt.BorderLayout;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class LabeledComboPanel extends JPanel
{
	JComboBox combo;
	private JLabel label;
	private ItemListModel itemModel;

	public LabeledComboPanel(String[] itemArray, String labelTxt)
    {
		this.itemModel = new ItemListModel(this, itemArray);
		this.combo = new JComboBox(this.itemModel);
		this.label = new JLabel(labelTxt);
		this.setLayout(new BorderLayout());
		this.add(this.label, BorderLayout.NORTH);
		this.add(this.combo, BorderLayout.CENTER);
	}

    public final void addItemListener(ItemListener listener)
	{
		this.combo.addItemListener(listener);
	}

    public final void addItem(String item)
	{
		this.combo.addItem(item);
	}

    /**
     * The argument plays no part: index 0 is selected, and an empty list makes JComboBox throw
     * IllegalArgumentException.
     */
    public final void selectFirst(int i)
	{
		this.combo.setSelectedIndex(0);
	}

    public final void removeItemListener(ItemListener listener)
	{
		this.combo.removeItemListener(listener);
	}
}
