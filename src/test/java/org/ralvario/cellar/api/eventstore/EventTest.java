/*
 * Tests that an Event serializes to JSON as just its id and version, and that consume calls only
 * the Playback-annotated handler whose parameter type accepts the event.
 */
package org.ralvario.cellar.api.eventstore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.ralvario.cellar.api.common.Playback;

class EventTest {
  static class Added extends Event {
  }

  static class Model implements EventConsumer {
    final List<String> played = new ArrayList<>();

    @Playback
    private void on(Added added) {
      played.add("added");
    }

    /**
     * Lacks Playback, so consume never calls it, even though it accepts every Event.
     */
    void notPlayback(Event event) {
      played.add("not playback");
    }
  }

  @Test
  void jsonHoldsIdAndVersionButNoPosition() throws Exception {
    assertEquals("{\"aggregateId\":3,\"originatingVersion\":4}",
        new ObjectMapper().writeValueAsString(new Event(3L, 4L)));
  }

  @Test
  void consumePlaysEachEventToTheMethodTakingItsType() {
    final Model model = new Model();
    model.consume(new Added());
    // A plain Event is not an Added, so no handler runs and played keeps its single entry.
    model.consume(new Event(1L, 3L));
    assertEquals(List.of("added"), model.played);
  }
}
