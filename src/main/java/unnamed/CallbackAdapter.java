/*
 * Implements many single-method callback interfaces in one class. Each callback casts the target
 * and argument captured at construction to the types it needs and forwards them to a handler. The
 * methods apply, execute, invoke(Object) and then switch on kind, so whoever builds an instance
 * must pair kind with matching target and argument types, or a ClassCastException is thrown only
 * when the callback fires. The database branches purge events retried 16 or more times after
 * recording their drop counts, load a batch of pending events with their metadata, delete events
 * by id, and record invalid-payload drops.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.applovin.exoplayer2.g.a_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.lanlator.banana.App;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Deferred;

// Shared callback; kind selects which action a call performs.
public final class CallbackAdapter implements
    AppLovinSdk.SdkInitializationListener,
    Continuation,
    CallbackToFutureAdapter.Resolver,
    OnCompleteListener,
    SynchronizationGuard.CriticalSection,
    DatabaseFunction,
    NavigationView.OnNavigationItemSelectedListener,
    com.applovin.impl.mediation.debugger.ui.d.d.a,
    com.applovin.exoplayer2.l.p.a,
    com.applovin.exoplayer2.l.p.b,
    com.applovin.impl.privacy.a.c.a
{
    /**
     * Read only by the switching callbacks; onNavigationItemSelected, attachCompleter, onClick,
     * onComplete, onFlowCompleted, onSdkInitialized and invoke(Object, m) ignore it.
     */
    public final int kind;

    /**
     * Receiver handed to the forwarded call; its expected type depends on the callback and, where
     * there is a switch, on kind.
     */
    public final Object target;
    /**
     * Companion value, e.g. a SQL string in apply kind 7 or a TransportContext in apply's default
     * branch.
     */
    public final Object argument;

    /**
     * Stores the values as given with no checks, so type mismatches surface only when a callback
     * runs.
     */
    public CallbackAdapter(final int kind, final Object target, final Object argument)
    {
        this.kind = kind;

        this.target = target;
        this.argument = argument;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Forwards the menu selection to the navigation controller captured at construction; the
        // NavigationView in argument is not used.
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.target);
    }

    /**
     * aux is the open SQLiteDatabase; kind 7 purges over-retried events and returns null, while
     * every other kind returns a loaded batch of events.
     */
    @Override
    public Object apply(final Object aux) {
        switch (kind)
        {
            case 7:
            {
                final SQLiteDatabase db = (SQLiteDatabase)aux;
                final EventDatabase eventStore = (EventDatabase)this.target;

                // Runs the caller-supplied statement from argument before the count and delete
                // below.
                db.compileStatement((String )this.argument).execute();
                // Counts events at the retry limit per transport so each backend's drops are
                // recorded before the rows go; rows (3, "a") and (1, "b") record 3 drops for a and
                // 1 for b.
                final Cursor c = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE "
                                + "num_attempts >= 16 GROUP BY transport_name", null);
                try
                {
                    while (c.moveToNext())
                    {
                        final int count = c.getInt(0);
                        final String backend = c.getString(1);
                        eventStore.recordDropped(
                                count,
                                LogEventDropped.Reason.MAX_RETRIES_REACHED,
                                backend
                        );
                    }
                }
                finally
                {
                    // Closing in finally releases the cursor even if recordDropped throws.
                    c.close();
                }
                // Deletes only after recording, since deleting first would leave nothing to count.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default:
            {
                final SQLiteDatabase db = (SQLiteDatabase)aux;
                final EventDatabase eventStore = (EventDatabase)this.target;
                final StoreConfig storeConfig = eventStore.config;
                final int limit = storeConfig.loadBatchSize;
                final TransportContext transportContext = (TransportContext)this.argument;

                // Loads up to loadBatchSize events at the context's own priority first, so that
                // priority has first claim on the batch.
                ArrayList<PersistedEvent> toKeep = eventStore.loadEvents(db, transportContext, limit);

                // Fill the rest of the batch with events of the other priorities.
                for (Priority otherPriority: Priority.values()) {
                    // The context's own priority was loaded above and is skipped here.
                    if (otherPriority != transportContext.getPriority()) {
                        // Room left in the batch, e.g. loadBatchSize 100 with 70 loaded leaves 30
                        // for the next priority; the order of Priority.values() decides which
                        // priorities fill first.
                        int minimalBatchSize = storeConfig.loadBatchSize - toKeep
                                .size();
                        if (minimalBatchSize <= 0) {
                            break;
                        }
                        ArrayList<PersistedEvent> additionalPage = eventStore.loadEvents(db, transportContext
                                .withPriority(otherPriority), minimalBatchSize);
                        toKeep.addAll(additionalPage);
                    }
                }

                // Groups metadata rows by event id so each event is rebuilt once with all its
                // entries.
                Map<Long, Set<MetadataEntry>> metadataByEventId = new HashMap<>();

                // Inlines the ids as a comma-separated list, e.g. ids 4, 7 and 9 give "event_id IN
                // (4,7,9)".
                StringBuilder whereClause = new StringBuilder("event_id IN (");
                for(int i=0; i < toKeep.size(); i++)
                {
                    whereClause.append(toKeep.get(i).getId());
                    if(i < toKeep.size() - 1) whereClause.append(',');
                }
                whereClause.append(')');

                Cursor cursor = db.query(
                        "event_metadata",
                        new String[]{"event_id", "name", "value"},
                        whereClause.toString(),
                        null,
                        null,
                        null,
                        null
                );

                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<MetadataEntry> metadataSet = metadataByEventId.get(eventId);
                        // Creates the set the first time an event id appears in the cursor.
                        if (metadataSet == null) {
                            metadataSet = new HashSet<>();
                            metadataByEventId.put(eventId, metadataSet);
                        }
                        metadataSet.add(
                                new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }

                // Events without metadata rows stay as loaded; the others are rebuilt with their
                // metadata and replaced in place through itr.set, which keeps the list order.
                ListIterator<PersistedEvent> itr = toKeep.listIterator();
                while (itr.hasNext()) {
                    PersistedEvent eventInternal = itr.next();
                    if (!metadataByEventId.containsKey(eventInternal.getId())) {
                        continue;
                    }
                    EventInternal.Builder eventInternalBuilder = eventInternal.getEvent().toBuilder();
                    long eventId = eventInternal.getId();
                    for (MetadataEntry metadata : metadataByEventId.get(eventId)) {
                        eventInternalBuilder.addMetadata(metadata.name, metadata.value);
                    }
                    EventInternal newEvent = eventInternalBuilder.build();
                    // Keeps the original id and transport context, so only the event payload
                    // changes.
                    itr.set(PersistedEvent.create(eventId, eventInternal.getTransportContext(), newEvent));
                }
                // Holds at most loadBatchSize events across all priorities.
                return toKeep;
            }
        }
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer)
    {
        // Forwards the Deferred in target and the value in argument to the helper, which links
        // them to the completer; kind is not used.
        return CoroutineAdapterKt.attachCompleter((Deferred) this.target, this.argument, completer);
    }

    /**
     * Kind 9 deletes the events passed in argument; any other kind records invalid-payload drops
     * per backend.
     */
    @Override
    public Object execute()
    {
        switch (kind)
        {
            case 9:
            {
                final EventUploader uploader = (EventUploader)this.target;
                final EventDatabase localDb = uploader.eventStore;
                final Iterable events = (Iterable)this.argument;

                // An empty iterable skips the DELETE entirely, so no statement with an empty id
                // list is built.
                if(events.iterator().hasNext())
                {
                    String query = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(events);

                    // Deletes through the uploader's eventStore, not through metricsCounter as the
                    // default branch uses.
                    localDb.getDatabase().compileStatement(query).execute();
                }

                return null;
            }
            default:
            {
                final EventUploader uploader = (EventUploader)this.target;
                // argument maps a backend name to a count of dropped events; each entry records
                // its count against that backend.
                for (final Map.Entry<String, Integer> entry: ((HashMap<String, Integer>)this.argument).entrySet())
                {
                    // Unboxes the Integer and widens it to long; a null count throws
                    // NullPointerException here.
                    final long requestSize = (long)(int)entry.getValue();
                    final EventDatabase eventStore = uploader.metricsCounter;

                    eventStore.recordDropped(
                            requestSize,
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            entry.getKey()
                    );
                }
                return null;
            }
        }
    }

    /**
     * listener is cast to the analytics listener type; kinds 12 to 17 and the default each cast
     * argument to a different value type and pass target, value and listener to a different static
     * helper.
     */
    @Override
    public void invoke(final Object listener)
    {
        switch (kind)
        {
            case 12:
            {
                final com.applovin.exoplayer2.m.o value = (com.applovin.exoplayer2.m.o) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.L((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            case 13:
            {
                final com.applovin.exoplayer2.ak value = (com.applovin.exoplayer2.ak) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.g((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            case 14:
            {
                final com.applovin.exoplayer2.am value = (com.applovin.exoplayer2.am) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.W((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            case 15:
            {
                final com.applovin.exoplayer2.h.m value = (com.applovin.exoplayer2.h.m) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.V((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            case 16:
            {
                final a_2 value = (a_2) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.S((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            case 17:
            {
                final com.applovin.exoplayer2.ac value = (com.applovin.exoplayer2.ac) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.A((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
            default:
            {
                final com.applovin.exoplayer2.an.a value = (com.applovin.exoplayer2.an.a) this.argument;
                final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.u((com.applovin.exoplayer2.a.b.a) this.target, value, analyticsListener);
                return;
            }
        }
    }

    /**
     * Passes target, argument and the clicked model and view type to a static helper; kind is not
     * used.
     */
    @Override
    public void onClick(final com.applovin.impl.mediation.debugger.ui.d.a model, final com.applovin.impl.mediation.debugger.ui.d.c viewType)
    {
        com.applovin.impl.mediation.debugger.ui.f.a.a((com.applovin.impl.mediation.debugger.ui.f.a) this.target,
                (com.applovin.impl.sdk.n) this.argument, model, viewType);
    }

    /**
     * Hands the finished task to the service together with the Intent captured in argument.
     */
    @Override
    public void onComplete(final Task task) {
        EnhancedIntentService.finishTaskOnComplete((EnhancedIntentService) this.target, (Intent) this.argument, task);
    }

    /**
     * Forwards the flow result together with the stored target and argument; kind is not used.
     */
    @Override
    public void onFlowCompleted(final com.applovin.impl.privacy.a.a result) {
        com.applovin.impl.privacy.a.c.b(
                (com.applovin.impl.privacy.a.c) this.target,
                (com.applovin.impl.privacy.a.c.a) this.argument,
                result
        );
    }

    /**
     * Once SDK initialization reports back, creates the app-open ad manager from the app and ad
     * config; the configuration parameter is ignored and the new instance is not kept here.
     */
    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration config) {
        final App app = (App) this.target;
        final AdConfig adConfig = (AdConfig) this.argument;
        new AppOpenAdManager(app, adConfig);
    }

    /**
     * Kind 1 passes a Date and kind 2 a HashMap to the fetch handler; any other kind passes the
     * Task held in argument to the realtime client, and the helper's result becomes the
     * continuation's result.
     */
    @Override
    public Object then(final Task task)
    {
        switch (kind)
        {
            case 1:
            {
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target,
                        (Date) this.argument, task);
            }
            case 2:
            {
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target,
                        (HashMap) this.argument, task);
            }
            default:
            {
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target,
                        (Task) this.argument, task);
            }
        }

    }

    /**
     * aux is cast to the analytics listener and passed with argument and inputInfo to a static
     * helper; kind is not used.
     */
    @Override
    public void invoke(final Object aux, final com.applovin.exoplayer2.l.m inputInfo)
    {
        final com.applovin.exoplayer2.an parameters = (com.applovin.exoplayer2.an) this.argument;
        final com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) aux;

        com.applovin.exoplayer2.a.a.q((com.applovin.exoplayer2.a.a) this.target, parameters, analyticsListener, inputInfo);
    }
}
