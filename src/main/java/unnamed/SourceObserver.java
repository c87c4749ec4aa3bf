package unnamed;

/**
 * All callbacks default to no-ops; implementers override only the ones they need.
 */
public interface SourceObserver extends BaseObserver {
    default void onStart(ObservedSource owner) {
    }

    default void onStop(ObservedSource owner) {
    }

    default void onCreate(ObservedSource owner) {
    }

    default void onDestroy(ObservedSource owner) {
    }
}
