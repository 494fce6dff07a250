package zalleno;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DatabaseMouseAdapter extends MouseAdapter
{
	private final DB db;

	DatabaseMouseAdapter(DB db)
    {
		this.db = db;
	}

    /**
     * Every click goes to DB.onMineTabClick with the database given at construction.
     */
    public final void mouseClicked(MouseEvent event)
	{
		DB.onMineTabClick(this.db, event);
	}
}
