// Stand-in for Compose's Composer.Companion: the empty-slot sentinel that rememberedValue() yields.
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot empty = new EmptySlot();
}
