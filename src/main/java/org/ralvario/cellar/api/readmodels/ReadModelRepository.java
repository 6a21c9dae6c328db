/*
 * Storage contract for read models: saves and the last processed event position take a
 * Transaction, which transact hands to its callback.
 */
package org.ralvario.cellar.api.readmodels;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public interface ReadModelRepository<ReadModelType> {
  interface Transaction {}

  void transact(Consumer<Transaction> lambda);

  Optional<ReadModelType> find(Long id);

  void save(Transaction t, ReadModelType readModel);

  void save(Transaction t, List<ReadModelType> readModels);

  Long findLastProcessedEventPosition();

  void saveLastProcessedEventPosition(Transaction t, Long position);
}
