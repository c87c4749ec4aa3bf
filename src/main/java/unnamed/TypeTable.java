/*
 * Shared table of codecs that each pair an encode function with a decode function, plus the
 * encodeOrFalse helper. Static fields and static blocks run in textual order when the class is
 * first loaded, so every codec, including the unkept ones, is built then. colorCodec pairs the
 * color encoder with Converter.booleanToLong, whose decoder turns FALSE back into the unspecified
 * color. That mirrors encodeOrFalse, which writes FALSE for a null value.
 */
package unnamed;

public abstract class TypeTable {

    // Constructed but not kept.
    static {
        new FunctionCodec(4, new EncodeFunction(9), new DecodeFunction(9));
    }

    /**
     * Field names follow the encode index, but the decode index can differ; here encode 16 pairs
     * with decode 21.
     */
    public static final FunctionCodec type16Codec = new FunctionCodec(4, new EncodeFunction(16), new DecodeFunction(21));
    public static final FunctionCodec type24Codec = new FunctionCodec(4, new EncodeFunction(24), new DecodeFunction(24));
    public static final FunctionCodec type26Codec = new FunctionCodec(4, new EncodeFunction(26), new DecodeFunction(25));
    public static final FunctionCodec type27Codec = new FunctionCodec(4, new EncodeFunction(27), new DecodeFunction(26));
    public static final FunctionCodec type14Codec = new FunctionCodec(4, new EncodeFunction(14), new DecodeFunction(18));
    public static final FunctionCodec type25Codec = new FunctionCodec(4, new EncodeFunction(25), new DecodeFunction(27));
    public static final FunctionCodec type28Codec = new FunctionCodec(4, new EncodeFunction(28), new DecodeFunction(28));
    public static final FunctionCodec type29Codec = new FunctionCodec(4, new EncodeFunction(29), new DecodeFunction(29));
    /**
     * This is the only codec in the table whose encoder is a CustomEncodeFunction rather than an
     * EncodeFunction.
     */
    public static final FunctionCodec customTypeCodec = new FunctionCodec(4, new CustomEncodeFunction(0, (byte) 0), new DecodeFunction(8));
    public static final FunctionCodec type10Codec = new FunctionCodec(4, new EncodeFunction(10), new DecodeFunction(10));
    public static final FunctionCodec type11Codec = new FunctionCodec(4, new EncodeFunction(11), new DecodeFunction(11));
    public static final FunctionCodec type12Codec = new FunctionCodec(4, new EncodeFunction(12), new DecodeFunction(12));
    public static final FunctionCodec type13Codec = new FunctionCodec(4, new EncodeFunction(13), new DecodeFunction(13));
    public static final FunctionCodec type15Codec = new FunctionCodec(4, new EncodeFunction(15), new DecodeFunction(14));

    // Constructed but not kept.
    static {
        new FunctionCodec(4, new EncodeFunction(17), new DecodeFunction(15));
    }

    public static final FunctionCodec type18Codec = new FunctionCodec(4, new EncodeFunction(18), new DecodeFunction(16));
    /**
     * Decoding through Converter.booleanToLong accepts only FALSE or an Integer.
     */
    public static final NonNullFunctionCodec colorCodec = new NonNullFunctionCodec(EncodeFunctions.color, Converter.booleanToLong);
    /**
     * These two use NonNullFunctionCodec, unlike the FunctionCodec entries around them.
     */
    public static final NonNullFunctionCodec type19Codec = new NonNullFunctionCodec(new EncodeFunction(19), new DecodeFunction(17));
    public static final NonNullFunctionCodec type20Codec = new NonNullFunctionCodec(new EncodeFunction(20), new DecodeFunction(19));
    public static final FunctionCodec type21Codec = new FunctionCodec(4, new EncodeFunction(21), new DecodeFunction(20));
    public static final FunctionCodec type22Codec = new FunctionCodec(4, new EncodeFunction(22), new DecodeFunction(22));
    public static final FunctionCodec type23Codec = new FunctionCodec(4, new EncodeFunction(23), new DecodeFunction(23));

    // Encodes a value with the codec; a null value or a null result yields FALSE.
    public static final Object encodeOrFalse(Object obj, Saver codec, SaverScope scope) {
        Object encoded;
        // The short-circuit means save is never called for a null value, and FALSE stands for both
        // a null input and a null encoding.
        return (obj == null || (encoded = codec.save(scope, obj)) == null) ? Boolean.FALSE : encoded;
    }
}
