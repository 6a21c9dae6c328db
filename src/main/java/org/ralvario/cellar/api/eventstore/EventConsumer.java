package org.ralvario.cellar.api.eventstore;

import java.lang.reflect.Method;

import org.ralvario.cellar.api.common.Playback;

/**
 * Read models implement this so a projector can hand them events.
 */
public interface EventConsumer {
  /**
   * Invokes each method annotated with Playback whose one parameter takes the event; an event
   * that no such method takes is passed over.
   */
  default void consume(Event event) {
    for (final Method method : getClass().getDeclaredMethods()) {
      if (method.isAnnotationPresent(Playback.class) && method.getParameterCount() == 1
          && method.getParameterTypes()[0].isInstance(event)) {
        try {
          method.setAccessible(true);
          method.invoke(this, event);
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }
}
