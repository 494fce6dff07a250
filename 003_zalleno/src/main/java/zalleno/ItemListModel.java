/*
 * Backs a combo box with a growable list plus a separately held selection; the constructor copies
 * the array and selects its first entry, and each change fires list events so the attached view
 * repaints.
 */
package zalleno;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

final class ItemListModel extends AbstractListModel implements Serializable, MutableComboBoxModel
{
	private Vector items = new Vector();
	private Object selectedItem;

	public ItemListModel(LabeledComboPanel panel, Object[] itemArray)
    {
		this.items.ensureCapacity(itemArray.length);

		for (int i = 0; i < itemArray.length; i++)
		{
			this.items.addElement(itemArray[i]);
		}

		if (this.getSize() > 0)
		{
			this.selectedItem = this.getElementAt(0);
		}
	}

	// implements javax.swing.MutableComboBoxModel
    public final void setSelectedItem(Object anObject)
	{
		// Fires only on a real change (null to non-null, non-null to null, or to an unequal
		// object); the range -1, -1 is the combo-box signal for a selection change.
		if (this.selectedItem != null && !this.selectedItem.equals(anObject) || this.selectedItem == null && anObject != null)
		{
			this.selectedItem = anObject;
			this.fireContentsChanged(this, -1, -1);
		}

	}

	// implements javax.swing.MutableComboBoxModel
    public final Object getSelectedItem()
	{
		return this.selectedItem;
	}

	// implements javax.swing.ListModel
    public final int getSize()
	{
		return this.items.size();
	}

	// implements javax.swing.ListModel
    public final Object getElementAt(int index)
	{
		if (index >= 0 && index < this.items.size())
		{
			return this.items.elementAt(index);
		} else
		{
			return null;
		}
	}

	// implements javax.swing.MutableComboBoxModel
    public final void addElement(Object anObject)
	{
		int itemsLength = this.items.size();

		this.items.addElement(anObject);
		this.fireIntervalAdded(this, itemsLength, itemsLength);

		// Only a non-null first element added to an empty, unselected model becomes selected.
		if (this.items.size() == 1 && this.selectedItem == null && anObject != null)
		{
			this.setSelectedItem(anObject);
		}
	}

	// implements javax.swing.MutableComboBoxModel
    public final void insertElementAt(Object anObject, int index)
	{
		this.items.insertElementAt(anObject, index);
		this.fireIntervalAdded(this, index, index);
	}

	// implements javax.swing.MutableComboBoxModel
    public final void removeElementAt(int index)
	{
		// Compares by identity and moves the selection before removing: to the next entry when
		// index 0 goes, else the previous one; e.g. removing c from [a,b,c] while c is selected
		// selects b, and removing a sole selected entry clears it.
		if (this.getElementAt(index) == this.selectedItem)
		{
			if (index == 0)
			{
				this.setSelectedItem(this.getSize() == 1 ? null : this.getElementAt(index + 1));
			} else
			{
				this.setSelectedItem(this.getElementAt(index - 1));
			}
		}

		this.items.removeElementAt(index);
		this.fireIntervalRemoved(this, index, index);
	}

	// implements javax.swing.MutableComboBoxModel
    public final void removeElement(Object anObject)
	{
		// Removes only the first element equal to the argument; an absent object changes nothing.
		int index = this.items.indexOf(anObject);

		if (index != -1)
		{
			this.removeElementAt(index);
		}
	}
}
