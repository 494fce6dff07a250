package zalleno;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DatabaseMouseAdapter extends MouseAdapter
{
	private final Database db;

	DatabaseMouseAdapter(Database db)
    {
		this.db = db;
	}

    /**
     * Every click goes to Database.onMineTabClick with the database given at construction.
     */
    public final void mouseClicked(MouseEvent event)
	{
		Database.onMineTabClick(this.db, event);
	}
}
