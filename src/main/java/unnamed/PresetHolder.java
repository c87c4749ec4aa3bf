/*
 * Holds two static composition locals, each created with its own default instance.
 */
package unnamed;

public abstract class PresetHolder {

    public static final StaticCompositionLocal firstPreset = new StaticCompositionLocal(FirstPresetDefault.INSTANCE);

    public static final StaticCompositionLocal secondPreset = new StaticCompositionLocal(SecondPresetDefault.INSTANCE);
}
