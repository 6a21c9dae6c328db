/*
 * Base event carrying its aggregate id and originating version; the position field is excluded
 * from JSON.
 */
package org.ralvario.cellar.api.eventstore;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Event {
  public Long aggregateId;
  public Long originatingVersion;
  @JsonIgnore
  public Long position;

  public Event(Long aggregateId, Long originatingVersion) {
    this.aggregateId = aggregateId;
    this.originatingVersion = originatingVersion;
    // New events start at position 0.
    position = 0L;
  }

  /**
   * Leaves all three fields null.
   */
  protected Event() {
    // Here for serialization frameworks
  }
}
