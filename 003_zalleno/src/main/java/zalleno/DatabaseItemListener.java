/*
 * Passes each item event, selection or deselection alike, to DB.onFilterChanged together with the
 * DB given to the constructor.
 */
package zalleno;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DatabaseItemListener implements ItemListener
{
	private final DB db;

	DatabaseItemListener(DB db)
    {
		this.db = db;
	}

	// forwards item events to DB
    public final void itemStateChanged(ItemEvent event)
	{
		DB.onFilterChanged(this.db, event);
	}
}
