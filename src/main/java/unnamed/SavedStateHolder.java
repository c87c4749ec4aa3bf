/*
 * Wraps a StateRegistry and adds a saved-state registry controller on top of it. The constructor
 * restores the controller from the value stored under the saved-state key, then registers a
 * provider under that same key. The other registry calls forward to the wrapped registry
 * unchanged, and the two getters return the objects built in the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateHolder implements StateRegistryHolder, SavedStateHost {
   public final StateRegistry registry;
   public final StateController registryController;
   public final LifecycleTracker savedStateProvider;
   public final StateController savedStateRegistry;

   public SavedStateHolder(StateRegistry registry) {
      this.registry = registry;
      // The controller is built first, so its target can be exposed as the saved-state registry. A
      // missing or non-Bundle restored value restores from null, and the launcher is registered
      // only after restore has run.
      StateAttachment attachment = new StateAttachment(this, new IndexedAction(this, 9));
      this.registryController = new StateController(attachment, 3);
      this.savedStateProvider = new LifecycleTracker(this, false);
      this.savedStateRegistry = (StateController)this.registryController.target;
      Object restored = registry.getRestored("androidx.savedstate.SavedStateRegistry");
      this.registryController.restore(restored instanceof Bundle ? (Bundle)restored : null);
      registry.createLauncher("androidx.savedstate.SavedStateRegistry", new IndexedAction(this, 7));
   }

   @Override
   public final StateEntry createLauncher(String key, Function0 provider) {
      return this.registry.createLauncher(key, provider);
   }

   @Override
   public final boolean canHandle(Object value) {
      return this.registry.canHandle(value);
   }

   @Override
   public final Map getProviders() {
      return this.registry.getProviders();
   }

   @Override
   public final Object getRestored(String key) {
      return this.registry.getRestored(key);
   }

   @Override
   public final StateController getSavedStateRegistry() {
      return this.savedStateRegistry;
   }

   @Override
   public final LifecycleTracker getSavedStateProvider() {
      return this.savedStateProvider;
   }
}
