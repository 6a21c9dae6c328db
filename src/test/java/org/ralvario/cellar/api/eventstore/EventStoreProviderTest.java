/*
 * Tests EventStoreProvider with TestStore, which the provider finds through the service
 * registration. One test checks that get hands back the same registered store for different data
 * sources, setting each data source on it in turn. The other checks that the one-argument
 * getEventsFor forms on the returned store ask for version zero.
 */
package org.ralvario.cellar.api.eventstore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

class EventStoreProviderTest {
  /** Registered under META-INF/services; answers with one event of the stream and version asked. */
  public static class TestStore implements EventStoreProvider.EventStoreInternal {
    /**
     * Keeps the last data source the provider set, so tests can check which one it received.
     */
    DataSource dataSource;

    public void setDataSource(DataSource dataSource) {
      this.dataSource = dataSource;
    }

    public Long newStreamId() {
      return null;
    }

    public void saveEvents(Class aggregateType, Long aggregateId, Collection<Event> events) {
    }

    public List<Event> getEventsFor(Long streamId, Long version) {
      // Echoes the stream id and version asked for, so a caller can see which arguments arrived.
      return List.of(new Event(streamId, version));
    }

    public List<Event> getEventsFor(Class aggregateType, Long version) {
      // Leaves the id null and echoes only the version.
      return List.of(new Event(null, version));
    }
  }

  /**
   * Gives a DataSource whose every method returns null; the tests only compare its identity.
   */
  private static DataSource dataSource() {
    return (DataSource) Proxy.newProxyInstance(DataSource.class.getClassLoader(),
        new Class<?>[] {DataSource.class}, (proxy, method, args) -> null);
  }

  @Test
  void getHandsTheDataSourceToTheSameRegisteredStore() {
    final DataSource first = dataSource();
    final DataSource second = dataSource();
    final TestStore store = (TestStore) EventStoreProvider.getInstance().get(first);
    assertSame(first, store.dataSource);
    // The second get returns the same store object, now holding the second data source.
    assertSame(store, EventStoreProvider.getInstance().get(second));
    assertSame(second, store.dataSource);
  }

  @Test
  void oneArgumentFormsReadFromVersionZero() {
    final EventStore store = EventStoreProvider.getInstance().get(dataSource());
    // Stream 5 comes back with version 0, so the one-argument form passed zero as the version.
    final Event byStream = store.getEventsFor(5L).get(0);
    assertEquals(5L, byStream.aggregateId);
    assertEquals(0L, byStream.originatingVersion);
    assertEquals(0L, store.getEventsFor(String.class).get(0).originatingVersion);
  }
}
