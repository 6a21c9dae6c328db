/*
 * Contract for saving events under an aggregate and reading them back by stream id or aggregate
 * type, starting from a version.
 */
package org.ralvario.cellar.api.eventstore;

import java.util.Collection;
import java.util.List;

public interface EventStore {

  Long newStreamId();

  void saveEvents(Class aggregateType, Long aggregateId, Collection<Event> events);

  List<Event> getEventsFor(Long streamId, Long version);

  /**
   * Shorthand that passes version 0L.
   */
  default List<Event> getEventsFor(Long streamId) {
    return getEventsFor(streamId, 0L);
  }

  List<Event> getEventsFor(Class aggregateType, Long version);

  default List<Event> getEventsFor(Class aggregateType) {
    return getEventsFor(aggregateType, 0L);
  }
}
