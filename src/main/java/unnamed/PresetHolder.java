package unnamed;

public abstract class PresetHolder {

    /**
     * Both keys are built once, at class initialisation.
     */
    public static final PresetKey firstPreset = new PresetKey(FirstPresetDefault.INSTANCE);

    public static final PresetKey secondPreset = new PresetKey(SecondPresetDefault.INSTANCE);
}
