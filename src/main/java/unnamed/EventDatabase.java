package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The SQLite event store of transport-runtime (SQLiteEventStore) as CallbackAdapter's datatransport
 * cases use it; the library keeps these members private, so only their shape is here.
 */
public abstract class EventDatabase {
    public StoreConfig config;

    /** Records count events of logSource as dropped for the given reason. */
    public abstract void recordDropped(long count, LogEventDropped.Reason reason, String logSource);

    /** Loads up to limit stored events of the transport context. */
    public abstract ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit);

    public abstract SQLiteDatabase getDatabase();

    /** The events' ids as an SQL list, e.g. "(3,7)". */
    public static String toInClause(Iterable<PersistedEvent> events) {
        StringBuilder builder = new StringBuilder("(");
        Iterator<PersistedEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            // One id is appended per event, in iteration order, and duplicate ids are kept.
            builder.append(iterator.next().getId());
            // The separator goes only before a following id, so there is never a trailing comma.
            // An empty iterable yields "()".
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }
}
