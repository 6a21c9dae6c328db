/*
 * Builds a cellar read model by handing it three events through consume, which calls the Playback
 * handler whose parameter type accepts each event, then prints the bottle count the handlers
 * produced.
 */
import org.ralvario.cellar.api.common.Playback;
import org.ralvario.cellar.api.eventstore.Event;
import org.ralvario.cellar.api.eventstore.EventConsumer;

/** Plays a few events of cellar 1 to a read model and prints what they built. */
public class CellarExample {
  static class BottlesAdded extends Event {
    final int bottles;

    BottlesAdded(Long version, int bottles) {
      // Ties every event of this kind to aggregate 1, with the version chosen by the caller.
      super(1L, version);
      this.bottles = bottles;
    }
  }

  static class BottleOpened extends Event {
    BottleOpened(Long version) {
      super(1L, version);
    }
  }

  static class Cellar implements EventConsumer {
    int bottles;

    @Playback
    void on(BottlesAdded event) {
      bottles += event.bottles;
    }

    @Playback
    void on(BottleOpened event) {
      bottles--;
    }
  }

  public static void main(String[] args) {
    final Cellar cellar = new Cellar();
    cellar.consume(new BottlesAdded(1L, 12));
    cellar.consume(new BottleOpened(2L));
    cellar.consume(new BottleOpened(3L));
    // Twelve bottles added and two opened leave 12 - 1 - 1 = 10, which is printed.
    System.out.println("Bottles in the cellar: " + cellar.bottles);
  }
}
