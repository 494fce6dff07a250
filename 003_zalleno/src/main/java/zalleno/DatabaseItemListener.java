package zalleno;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DatabaseItemListener implements ItemListener
{
	private final Database db;

	/**
	 * Both selection and deselection events reach onFilterChanged, so one change of choice arrives
	 * twice.
	 */
	DatabaseItemListener(Database db)
    {
		this.db = db;
	}

	// forwards item events to Database
    public final void itemStateChanged(ItemEvent event)
	{
		Database.onFilterChanged(this.db, event);
	}
}
