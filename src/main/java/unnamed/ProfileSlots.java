/*
 * Builds the settings body's constant composable pieces once, as static ComposableLambda fields
 * that each wrap either an AccountSettingsItems or a Slot chosen by a kind number. Slot is one
 * class that switches on its kind to draw a single label or icon, so adding a piece takes a new
 * case there and a new field here. Both invoke forms of Slot end in the same two-argument body, so
 * a slot draws the same whether or not its caller passes a row scope.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fixed contents of the settings body (ProfileScreenLambda variant 1): labels and icons that capture nothing. Where
 * AccountSettingsItems holds a row's label or icon, the slot shows it.
 */
public final class ProfileSlots {
    /**
     * Each field's key is one below the previous one's, from -1544004705 down to -1544004725, so
     * no two fields share a key; a new field should continue the sequence.
     */
    public static final ComposableLambda editUsernameIcon = new ComposableLambda(-1544004705, new AccountSettingsItems(1), false);
    public static final ComposableLambda nameLabel = new ComposableLambda(-1544004706, new AccountSettingsItems(10), false);
    public static final ComposableLambda bioLabel = new ComposableLambda(-1544004707, new AccountSettingsItems(21), false);
    /**
     * Slot kinds 0 through 9 are each used once, in field order from saveButton to
     * secretChatsText.
     */
    public static final ComposableLambda saveButton = new ComposableLambda(-1544004708, new Slot(0), false);
    public static final ComposableLambda phoneTitle = new ComposableLambda(-1544004709, new Slot(1), false);
    public static final ComposableLambda phoneIcon = new ComposableLambda(-1544004710, new Slot(2), false);
    public static final ComposableLambda emailTitle = new ComposableLambda(-1544004711, new Slot(3), false);
    public static final ComposableLambda emailIcon = new ComposableLambda(-1544004712, new Slot(4), false);
    public static final ComposableLambda readReceiptsTitle = new ComposableLambda(-1544004713, new AccountSettingsItems(17), false);
    public static final ComposableLambda readReceiptsHint = new ComposableLambda(-1544004714, new AccountSettingsItems(28), false);
    public static final ComposableLambda appLockTitle = new ComposableLambda(-1544004715, new Slot(5), false);
    public static final ComposableLambda appLockIcon = new ComposableLambda(-1544004716, new Slot(6), false);
    public static final ComposableLambda deviceIcon = new ComposableLambda(-1544004717, new Slot(7), false);
    public static final ComposableLambda secretChatsTitle = new ComposableLambda(-1544004718, new Slot(8), false);
    public static final ComposableLambda secretChatsText = new ComposableLambda(-1544004719, new Slot(9), false);
    public static final ComposableLambda secretChatsIcon = new ComposableLambda(-1544004720, new AccountSettingsItems(0), false);
    public static final ComposableLambda logoutTitle = new ComposableLambda(-1544004721, new AccountSettingsItems(2), false);
    public static final ComposableLambda logoutIcon = new ComposableLambda(-1544004722, new AccountSettingsItems(3), false);
    public static final ComposableLambda deleteAccountTitle = new ComposableLambda(-1544004723, new AccountSettingsItems(4), false);
    public static final ComposableLambda deleteAccountText = new ComposableLambda(-1544004724, new AccountSettingsItems(5), false);
    public static final ComposableLambda deleteAccountIcon = new ComposableLambda(-1544004725, new AccountSettingsItems(6), false);

    /** The labels and icons that AccountSettingsItems does not hold (a button's label takes its row scope too). */
    static final class Slot implements Function2, Function3 {
        /**
         * Set at construction and never changed, it alone picks the branch in invoke.
         */
        final int kind;

        Slot(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            // The composer argument must be a Composer, or this cast throws a ClassCastException
            // before anything is drawn.
            Composer composer = (Composer) composerArg;
            switch (kind) {
                case 0:
                    label("Save", composer);
                    break;
                case 1:
                    label("Mobile number", composer);
                    break;
                case 2:
                    // Every icon case passes the same arguments apart from the image taken from
                    // Icons.
                    IconViews.Icon(Icons.call(), null, null, 0L, composer, 48, 12);
                    break;
                case 3:
                    label("Email", composer);
                    break;
                case 4:
                    IconViews.Icon(Icons.send(), null, null, 0L, composer, 48, 12);
                    break;
                case 5:
                    label("App lock", composer);
                    break;
                case 6:
                    IconViews.Icon(Icons.lock(), null, null, 0L, composer, 48, 12);
                    break;
                case 7:
                    IconViews.Icon(Icons.settings(), null, null, 0L, composer, 48, 12);
                    break;
                case 8:
                    label("Secret chats", composer);
                    break;
                // Kind 9 lands here, and so does any kind outside 0 to 9, negatives included, so
                // an unknown kind shows this hint instead of failing.
                default:
                    // Unlike label, this reads the color scheme from the composition and draws in
                    // its onSurfaceVariant color.
                    Text.text("Their keys stay on this device", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
            }
            // Unit is returned for every kind, because Function2 must return a value.
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The scope is dropped, so a label inside a button's row draws just as it would
            // anywhere else.
            return invoke(composer, changed);
        }

        /**
         * Shared by all text titles: only the string varies, and every other argument is fixed.
         */
        private static void label(String text, Composer composer) {
            Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }

    private ProfileSlots() {
    }
}
