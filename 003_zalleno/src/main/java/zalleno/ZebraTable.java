/*
 * Shows a TableSorter's rows striped: even view rows light gray, selected cells yellow, the rest
 * the table background.
 */
package zalleno;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class ZebraTable extends JTable
{
	public ZebraTable(DB db, TableSorter sorterTableModel)
    {
		super(sorterTableModel);
	}

    public final Component prepareRenderer(TableCellRenderer renderer, int row, int column)
	{
		Component component = super.prepareRenderer(renderer, row, column);

		// Selection overrides striping; every branch sets a colour because renderers are reused,
		// so a previous cell's background would otherwise persist.
		if (row % 2 == 0 && !isCellSelected(row, column))
		{
			component.setBackground(Color.LIGHT_GRAY);
		} else
		{
			if (isCellSelected(row, column))
			{
				component.setBackground(Color.YELLOW);
			} else
			{
				component.setBackground(this.getBackground());
			}
		}

		return component;
	}
}
