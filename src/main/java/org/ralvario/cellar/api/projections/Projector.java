package org.ralvario.cellar.api.projections;

import java.util.function.Supplier;

import org.ralvario.cellar.api.eventstore.EventConsumer;

/**
 * Read model types must implement EventConsumer to be projected.
 */
public interface Projector<ReadModelType extends EventConsumer> {
  /**
   * Update all read models.
   * @param readModelSupplier function which can create the read model for us
   */
  void updateAllReadModels(Supplier<ReadModelType> readModelSupplier);
}
