/*
 * Singleton that finds an EventStore implementation through ServiceLoader and gives it a
 * DataSource before returning it. Implementations register under EventStoreInternal, whose
 * setDataSource is what get uses to do this.
 */
package org.ralvario.cellar.api.eventstore;

import java.util.Iterator;
import java.util.ServiceLoader;

import javax.sql.DataSource;

public class EventStoreProvider {
  private static EventStoreProvider ourInstance = new EventStoreProvider();

  public interface EventStoreInternal extends EventStore {
    void setDataSource(DataSource dataSource);
  }

  public static EventStoreProvider getInstance() {
    return ourInstance;
  }

  /**
   * One loader is shared by every call to get.
   */
  private final ServiceLoader<EventStoreInternal> serviceLoader = ServiceLoader.load(EventStoreInternal.class);

  private EventStoreProvider() {
  }

  public EventStore get(DataSource dataSource) {
    final Iterator<EventStoreInternal> eventStoreIterator = serviceLoader.iterator();
    // Throws a RuntimeException when no implementation is registered, and otherwise uses only the
    // first one found.
    if (!eventStoreIterator.hasNext()) {
      throw new RuntimeException("No implementation of " + EventStoreInternal.class.getCanonicalName() + " could be found.");
    }
    EventStoreInternal eventStore = eventStoreIterator.next();
    eventStore.setDataSource(dataSource);
    return eventStore;
  }

}
