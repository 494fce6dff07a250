/*
 * Forwards each TableModel query and setValueAt to an inner model given through setModel, and
 * re-fires that model's change events to this model's own listeners. setModel must come before any
 * other call, because the inner model starts out null and every getter and setValueAt dereferences
 * it.
 */
package zalleno;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Wraps another model and passes every call through to it. Change events of the wrapped model
 * reach this model's own listeners.
 */
public class TableMap extends AbstractTableModel implements TableModelListener
{
	/**
	 * Null until setModel runs.
	 */
	TableModel model;

    /**
     * Registering this map as a listener is what lets tableChanged relay the inner model's events.
     */
    public void setModel(TableModel model)
	{
		this.model = model;
		model.addTableModelListener(this);
	}

    public int getRowCount()
	{
		return this.model.getRowCount();
	}

    public int getColumnCount()
	{
		return this.model.getColumnCount();
	}

    public String getColumnName(int column)
	{
		return this.model.getColumnName(column);
	}

    public Class getColumnClass(int column)
	{
		return this.model.getColumnClass(column);
	}

    public boolean isCellEditable(int row, int column)
	{
		return this.model.isCellEditable(row, column);
	}

    public Object getValueAt(int row, int column)
	{
		return this.model.getValueAt(row, column);
	}

    public void setValueAt(Object aValue, int row, int column)
	{
		this.model.setValueAt(aValue, row, column);
	}

    public void tableChanged(TableModelEvent e)
	{
		this.fireTableChanged(e);
	}
}
