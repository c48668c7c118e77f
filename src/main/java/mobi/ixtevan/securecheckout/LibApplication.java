package mobi.ixtevan.securecheckout;

/**
 * The checkout SDK's member dispatch. The SDK's code reaches its members through these static
 * methods, each call naming its target by a numeric id (the last argument). The table from ids to
 * members is not part of this source tree, so every call fails with an exception that names the
 * method and the id.
 */
public class LibApplication {

    private static UnsupportedOperationException hidden(String method, int id) {
        return new UnsupportedOperationException(
                "Checkout SDK member not available: LibApplication." + method + ", id " + id);
    }

    public static void add(Object arg0, Object arg1, int id) {
        throw hidden("add", id);
    }

    public static void addToList(Object arg0, Object arg1, int id) {
        throw hidden("addToList", id);
    }

    public static void applyFont(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("applyFont", id);
    }

    public static void applyInt(Object arg0, Object arg1, int id) {
        throw hidden("applyInt", id);
    }

    public static Object buildRequest(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("buildRequest", id);
    }

    public static void callForInt(Object arg0, int id) {
        throw hidden("callForInt", id);
    }

    public static Object callNoArg(Object arg0, int id) {
        throw hidden("callNoArg", id);
    }

    public static Object callWithInt(Object arg0, Object arg1, int id) {
        throw hidden("callWithInt", id);
    }

    public static void callWithIntAndObject(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("callWithIntAndObject", id);
    }

    public static Object callWithObject(Object arg0, Object arg1, int id) {
        throw hidden("callWithObject", id);
    }

    public static Object callWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("callWithThreeArgs", id);
    }

    public static int constantInt(int id) {
        throw hidden("constantInt", id);
    }

    public static Object constantObject(int id) {
        throw hidden("constantObject", id);
    }

    public static Object constantValue(int id) {
        throw hidden("constantValue", id);
    }

    public static Object construct(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("construct", id);
    }

    public static Object createFromChar(Object arg0, int id) {
        throw hidden("createFromChar", id);
    }

    public static Object createFromInt(Object arg0, int id) {
        throw hidden("createFromInt", id);
    }

    public static Object createFromTwoInts(Object arg0, Object arg1, int id) {
        throw hidden("createFromTwoInts", id);
    }

    public static Object createInstance(int id) {
        throw hidden("createInstance", id);
    }

    public static Object createIntent(Object arg0, Object arg1, int id) {
        throw hidden("createIntent", id);
    }

    public static Object createList(int id) {
        throw hidden("createList", id);
    }

    public static Object createParams(Object arg0, Object arg1, int id) {
        throw hidden("createParams", id);
    }

    public static void doAction(Object arg0, int id) {
        throw hidden("doAction", id);
    }

    public static boolean equalsValue(Object arg0, Object arg1, int id) {
        throw hidden("equalsValue", id);
    }

    public static Object findChild(Object arg0, Object arg1, int id) {
        throw hidden("findChild", id);
    }

    public static Object format(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("format", id);
    }

    public static Object get(Object arg0, int id) {
        throw hidden("get", id);
    }

    public static Object getArray(Object arg0, int id) {
        throw hidden("getArray", id);
    }

    public static Object getArrayItem(Object arg0, Object arg1, int id) {
        throw hidden("getArrayItem", id);
    }

    public static boolean getBoolean(Object arg0, int id) {
        throw hidden("getBoolean", id);
    }

    public static Object getConstant(int id) {
        throw hidden("getConstant", id);
    }

    public static Object getElement(Object arg0, Object arg1, int id) {
        throw hidden("getElement", id);
    }

    public static Object getField(Object arg0, int id) {
        throw hidden("getField", id);
    }

    public static int getInt(Object arg0, int id) {
        throw hidden("getInt", id);
    }

    public static int getIntField(Object arg0, int id) {
        throw hidden("getIntField", id);
    }

    public static Object getIntValue(Object arg0, Object arg1, int id) {
        throw hidden("getIntValue", id);
    }

    public static Object getIntWithDefault(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("getIntWithDefault", id);
    }

    public static Object getJSONObject(Object arg0, Object arg1, int id) {
        throw hidden("getJSONObject", id);
    }

    public static Object getObject(Object arg0, int id) {
        throw hidden("getObject", id);
    }

    public static Object getResource(Object arg0, Object arg1, int id) {
        throw hidden("getResource", id);
    }

    public static Object getRoot(int id) {
        throw hidden("getRoot", id);
    }

    public static int getStaticInt(int id) {
        throw hidden("getStaticInt", id);
    }

    public static Object getStaticObject(int id) {
        throw hidden("getStaticObject", id);
    }

    public static Object getString(int id) {
        throw hidden("getString", id);
    }

    public static Object getValue(Object arg0, int id) {
        throw hidden("getValue", id);
    }

    public static Object getValue(Object arg0, Object arg1, int id) {
        throw hidden("getValue", id);
    }

    public static Object i_12(int id) {
        throw hidden("i_12", id);
    }

    public static void i_23(int id) {
        throw hidden("i_23", id);
    }

    public static int i_4(int id) {
        throw hidden("i_4", id);
    }

    public static Object i_69(int id) {
        throw hidden("i_69", id);
    }

    public static long i_9(int id) {
        throw hidden("i_9", id);
    }

    public static double ii(Object arg0, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(char arg0, int id) {
        throw hidden("ii", id);
    }

    public static int ii(int arg0, int id) {
        throw hidden("ii", id);
    }

    public static int ii(Object arg0, Object arg1, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii", id);
    }

    public static int ii(Object arg0, String arg1, int arg2, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("ii", id);
    }

    public static int ii(int arg0, int arg1, int arg2, int arg3, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
        throw hidden("ii", id);
    }

    public static void ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int id) {
        throw hidden("ii", id);
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, int id) {
        throw hidden("ii", id);
    }

    public static Object ii_10(Object arg0, int id) {
        throw hidden("ii_10", id);
    }

    public static Object ii_11(Object arg0, int id) {
        throw hidden("ii_11", id);
    }

    public static Object ii_12(Object arg0, Object arg1, int id) {
        throw hidden("ii_12", id);
    }

    public static Object ii_14(Object arg0, int id) {
        throw hidden("ii_14", id);
    }

    public static Object ii_15(Object arg0, Object arg1, int id) {
        throw hidden("ii_15", id);
    }

    public static Object ii_16(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_16", id);
    }

    public static Object ii_18(Object arg0, Object arg1, int id) {
        throw hidden("ii_18", id);
    }

    public static Object ii_19(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_19", id);
    }

    public static Object ii_2(Object arg0, int id) {
        throw hidden("ii_2", id);
    }

    public static void ii_21(Object arg0, int id) {
        throw hidden("ii_21", id);
    }

    public static void ii_23(Object arg0, Object arg1, int id) {
        throw hidden("ii_23", id);
    }

    public static void ii_24(Object arg0, Object arg1, int id) {
        throw hidden("ii_24", id);
    }

    public static Object ii_25(Object arg0, int id) {
        throw hidden("ii_25", id);
    }

    public static void ii_26(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_26", id);
    }

    public static void ii_27(Object arg0, Object arg1, int id) {
        throw hidden("ii_27", id);
    }

    public static void ii_28(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_28", id);
    }

    public static void ii_29(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("ii_29", id);
    }

    public static Object ii_3(Object arg0, Object arg1, int id) {
        throw hidden("ii_3", id);
    }

    public static void ii_30(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("ii_30", id);
    }

    public static void ii_31(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_31", id);
    }

    public static Object ii_32(Object arg0, Object arg1, int id) {
        throw hidden("ii_32", id);
    }

    public static void ii_33(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_33", id);
    }

    public static void ii_36(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_36", id);
    }

    public static void ii_37(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("ii_37", id);
    }

    public static void ii_38(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("ii_38", id);
    }

    public static void ii_39(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("ii_39", id);
    }

    public static int ii_4(Object arg0, int id) {
        throw hidden("ii_4", id);
    }

    public static void ii_40(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("ii_40", id);
    }

    public static void ii_41(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("ii_41", id);
    }

    public static void ii_42(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_42", id);
    }

    public static void ii_43(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("ii_43", id);
    }

    public static void ii_44(Object arg0, Object arg1, int id) {
        throw hidden("ii_44", id);
    }

    public static boolean ii_45(Object arg0, int id) {
        throw hidden("ii_45", id);
    }

    public static boolean ii_46(Object arg0, Object arg1, int id) {
        throw hidden("ii_46", id);
    }

    public static boolean ii_47(Object arg0, Object arg1, int id) {
        throw hidden("ii_47", id);
    }

    public static boolean ii_48(Object arg0, int id) {
        throw hidden("ii_48", id);
    }

    public static boolean ii_49(Object arg0, Object arg1, int id) {
        throw hidden("ii_49", id);
    }

    public static int ii_5(Object arg0, int id) {
        throw hidden("ii_5", id);
    }

    public static boolean ii_51(Object arg0, Object arg1, int id) {
        throw hidden("ii_51", id);
    }

    public static void ii_52(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_52", id);
    }

    public static boolean ii_54(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_54", id);
    }

    public static boolean ii_56(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("ii_56", id);
    }

    public static void ii_57(Object arg0, Object arg1, int id) {
        throw hidden("ii_57", id);
    }

    public static Object ii_58(Object arg0, int id) {
        throw hidden("ii_58", id);
    }

    public static Object ii_59(Object arg0, Object arg1, int id) {
        throw hidden("ii_59", id);
    }

    public static int ii_6(Object arg0, Object arg1, int id) {
        throw hidden("ii_6", id);
    }

    public static Object ii_60(Object arg0, Object arg1, int id) {
        throw hidden("ii_60", id);
    }

    public static Object ii_63(Object arg0, int id) {
        throw hidden("ii_63", id);
    }

    public static Object ii_64(Object arg0, int id) {
        throw hidden("ii_64", id);
    }

    public static Object ii_65(Object arg0, Object arg1, int id) {
        throw hidden("ii_65", id);
    }

    public static int ii_7(Object arg0, Object arg1, int id) {
        throw hidden("ii_7", id);
    }

    public static Object ii_9(Object arg0, Object arg1, int id) {
        throw hidden("ii_9", id);
    }

    public static Object intConstant(int id) {
        throw hidden("intConstant", id);
    }

    public static Object invoke(Object arg0, int id) {
        throw hidden("invoke", id);
    }

    public static Object invoke(Object arg0, Object arg1, int id) {
        throw hidden("invoke", id);
    }

    public static Object invoke(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invoke", id);
    }

    public static Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invoke", id);
    }

    public static void invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("invoke", id);
    }

    public static boolean invokeBoolean(Object arg0, int id) {
        throw hidden("invokeBoolean", id);
    }

    public static boolean invokeBooleanWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeBooleanWithArg", id);
    }

    public static boolean invokeBooleanWithObject(Object arg0, Object arg1, int id) {
        throw hidden("invokeBooleanWithObject", id);
    }

    public static Object invokeBooleanWithObjectAndBoolean(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeBooleanWithObjectAndBoolean", id);
    }

    public static double invokeDouble(Object arg0, int id) {
        throw hidden("invokeDouble", id);
    }

    public static Object invokeDoubleWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeDoubleWithArg", id);
    }

    public static Object invokeForArray(Object arg0, int id) {
        throw hidden("invokeForArray", id);
    }

    public static boolean invokeForBoolean(Object arg0, int id) {
        throw hidden("invokeForBoolean", id);
    }

    public static boolean invokeForBooleanWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeForBooleanWithArg", id);
    }

    public static Object invokeForBytes(Object arg0, int id) {
        throw hidden("invokeForBytes", id);
    }

    public static int invokeForFloat(Object arg0, int id) {
        throw hidden("invokeForFloat", id);
    }

    public static int invokeForInt(Object arg0, int id) {
        throw hidden("invokeForInt", id);
    }

    public static Object invokeForIntWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeForIntWithInt", id);
    }

    public static Object invokeForObject(Object arg0, int id) {
        throw hidden("invokeForObject", id);
    }

    public static Object invokeForObject(Object arg0, Object arg1, int id) {
        throw hidden("invokeForObject", id);
    }

    public static Object invokeForObjectWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeForObjectWithArg", id);
    }

    public static Object invokeForObjectWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeForObjectWithInt", id);
    }

    public static int invokeInt(Object arg0, int id) {
        throw hidden("invokeInt", id);
    }

    public static int invokeIntWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeIntWithArg", id);
    }

    public static Object invokeIntWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeIntWithInt", id);
    }

    public static Object invokeMethod(Object arg0, Object arg1, int id) {
        throw hidden("invokeMethod", id);
    }

    public static Object invokeNative(Object arg0, Object arg1, int id) {
        throw hidden("invokeNative", id);
    }

    public static void invokeNative(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNative", id);
    }

    public static Object invokeNative(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("invokeNative", id);
    }

    public static boolean invokeNativeAdd(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeAdd", id);
    }

    public static void invokeNativeApplyFont(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeApplyFont", id);
    }

    public static void invokeNativeBindFields(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeNativeBindFields", id);
    }

    public static Object invokeNativeBytes(Object arg0, int id) {
        throw hidden("invokeNativeBytes", id);
    }

    public static Object invokeNativeBytesRange(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeBytesRange", id);
    }

    public static Object invokeNativeCall(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeCall", id);
    }

    public static Object invokeNativeConcat(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeConcat", id);
    }

    public static Object invokeNativeConcat(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeNativeConcat", id);
    }

    public static Object invokeNativeElement(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeElement", id);
    }

    public static Object invokeNativeGetField(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeGetField", id);
    }

    public static Object invokeNativeGetFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeGetFlag", id);
    }

    public static boolean invokeNativeHasChar(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeHasChar", id);
    }

    public static int invokeNativeInt(Object arg0, int id) {
        throw hidden("invokeNativeInt", id);
    }

    public static boolean invokeNativeIsSet(Object arg0, int id) {
        throw hidden("invokeNativeIsSet", id);
    }

    public static Object invokeNativeLookup(int id) {
        throw hidden("invokeNativeLookup", id);
    }

    public static boolean invokeNativeMatch(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeMatch", id);
    }

    public static Object invokeNativeMethod(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeMethod", id);
    }

    public static Object invokeNativeObject(Object arg0, int id) {
        throw hidden("invokeNativeObject", id);
    }

    public static void invokeNativePut(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativePut", id);
    }

    public static void invokeNativeSet(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeSet", id);
    }

    public static void invokeNativeSetFlag(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeSetFlag", id);
    }

    public static void invokeNativeSetInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeSetInt", id);
    }

    public static void invokeNativeSetResult(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeSetResult", id);
    }

    public static void invokeNativeSetTitle(Object arg0, Object arg1, int id) {
        throw hidden("invokeNativeSetTitle", id);
    }

    public static void invokeNativeSetWithFlags(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeSetWithFlags", id);
    }

    public static Object invokeNativeStatic(int id) {
        throw hidden("invokeNativeStatic", id);
    }

    public static void invokeNativeStaticVoid(int id) {
        throw hidden("invokeNativeStaticVoid", id);
    }

    public static Object invokeNativeString(int id) {
        throw hidden("invokeNativeString", id);
    }

    public static Object invokeNativeString(Object arg0, int id) {
        throw hidden("invokeNativeString", id);
    }

    public static Object invokeNativeSubstring(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeSubstring", id);
    }

    public static boolean invokeNativeTest(Object arg0, int id) {
        throw hidden("invokeNativeTest", id);
    }

    public static Object invokeNativeValue(Object arg0, int id) {
        throw hidden("invokeNativeValue", id);
    }

    public static void invokeNativeVoid(Object arg0, int id) {
        throw hidden("invokeNativeVoid", id);
    }

    public static void invokeNativeVoidInts(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeNativeVoidInts", id);
    }

    public static Object invokeNoArgs(Object arg0, int id) {
        throw hidden("invokeNoArgs", id);
    }

    public static Object invokeObject(Object arg0, int id) {
        throw hidden("invokeObject", id);
    }

    public static Object invokeObjectWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeObjectWithArg", id);
    }

    public static Object invokeObjectWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeObjectWithArgAndInt", id);
    }

    public static Object invokeObjectWithArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeObjectWithArgs", id);
    }

    public static Object invokeObjectWithFlags(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeObjectWithFlags", id);
    }

    public static Object invokeObjectWithFourObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeObjectWithFourObjects", id);
    }

    public static Object invokeObjectWithIndex(Object arg0, Object arg1, int id) {
        throw hidden("invokeObjectWithIndex", id);
    }

    public static Object invokeObjectWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeObjectWithInt", id);
    }

    public static Object invokeObjectWithIntAndArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeObjectWithIntAndArgs", id);
    }

    public static Object invokeObjectWithInts(Object arg0, Object arg1, int id) {
        throw hidden("invokeObjectWithInts", id);
    }

    public static Object invokeObjectWithObject(Object arg0, Object arg1, int id) {
        throw hidden("invokeObjectWithObject", id);
    }

    public static Object invokeObjectWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeObjectWithTwoArgs", id);
    }

    public static Object invokeOnValue(Object arg0, int id) {
        throw hidden("invokeOnValue", id);
    }

    public static Object invokeStatic(int id) {
        throw hidden("invokeStatic", id);
    }

    public static Object invokeStaticForValue(int id) {
        throw hidden("invokeStaticForValue", id);
    }

    public static Object invokeStaticObject(int id) {
        throw hidden("invokeStaticObject", id);
    }

    public static void invokeStaticWithThreeArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeStaticWithThreeArgs", id);
    }

    public static Object invokeVoid(Object arg0, int id) {
        throw hidden("invokeVoid", id);
    }

    public static void invokeVoidWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeVoidWithArg", id);
    }

    public static void invokeVoidWithArgAndThreeInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeVoidWithArgAndThreeInts", id);
    }

    public static void invokeVoidWithArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeVoidWithArgs", id);
    }

    public static void invokeVoidWithChars(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeVoidWithChars", id);
    }

    public static void invokeVoidWithFlag(Object arg0, Object arg1, int id) {
        throw hidden("invokeVoidWithFlag", id);
    }

    public static void invokeVoidWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeVoidWithInt", id);
    }

    public static void invokeVoidWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeVoidWithTwoArgs", id);
    }

    public static void invokeVoidWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeVoidWithTwoInts", id);
    }

    public static Object invokeWith(Object arg0, Object arg1, int id) {
        throw hidden("invokeWith", id);
    }

    public static Object invokeWithArg(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithArg", id);
    }

    public static void invokeWithArgAndFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithArgAndFlag", id);
    }

    public static void invokeWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithArgAndInt", id);
    }

    public static void invokeWithArgAndThreeInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithArgAndThreeInts", id);
    }

    public static void invokeWithArgFlagAndArg(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithArgFlagAndArg", id);
    }

    public static void invokeWithArgFlagAndTwoArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithArgFlagAndTwoArgs", id);
    }

    public static Object invokeWithArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithArgs", id);
    }

    public static void invokeWithArgument(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithArgument", id);
    }

    public static void invokeWithArgumentAndInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithArgumentAndInt", id);
    }

    public static void invokeWithBoolean(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithBoolean", id);
    }

    public static Object invokeWithChars(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithChars", id);
    }

    public static void invokeWithDouble(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithDouble", id);
    }

    public static void invokeWithEightArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int id) {
        throw hidden("invokeWithEightArgs", id);
    }

    public static void invokeWithFiveArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("invokeWithFiveArgs", id);
    }

    public static void invokeWithFiveObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("invokeWithFiveObjects", id);
    }

    public static Object invokeWithFlag(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithFlag", id);
    }

    public static void invokeWithFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithFlag", id);
    }

    public static void invokeWithFlags(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithFlags", id);
    }

    public static void invokeWithFloat(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithFloat", id);
    }

    public static void invokeWithFourArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithFourArgs", id);
    }

    public static void invokeWithFourInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithFourInts", id);
    }

    public static void invokeWithFourObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithFourObjects", id);
    }

    public static Object invokeWithInt(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithInt", id);
    }

    public static void invokeWithIntAndChar(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithIntAndChar", id);
    }

    public static void invokeWithIntsAndArg(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithIntsAndArg", id);
    }

    public static void invokeWithKeyAndValue(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithKeyAndValue", id);
    }

    public static void invokeWithObject(Object arg0, Object arg1, int id) {
        throw hidden("invokeWithObject", id);
    }

    public static void invokeWithObjectAndLong(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithObjectAndLong", id);
    }

    public static void invokeWithObjectBooleanObject(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithObjectBooleanObject", id);
    }

    public static void invokeWithObjectBooleanTwoObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("invokeWithObjectBooleanTwoObjects", id);
    }

    public static void invokeWithSixArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
        throw hidden("invokeWithSixArgs", id);
    }

    public static void invokeWithSixInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("invokeWithSixInts", id);
    }

    public static Object invokeWithStringAndFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithStringAndFlag", id);
    }

    public static void invokeWithTextAndFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithTextAndFlag", id);
    }

    public static void invokeWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithThreeArgs", id);
    }

    public static void invokeWithThreeObjects(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithThreeObjects", id);
    }

    public static Object invokeWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithTwoArgs", id);
    }

    public static void invokeWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithTwoInts", id);
    }

    public static void invokeWithTwoObjects(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithTwoObjects", id);
    }

    public static void invokeWithTwoObjectsAndFlag(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("invokeWithTwoObjectsAndFlag", id);
    }

    public static void invokeWithViewAndFloat(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("invokeWithViewAndFloat", id);
    }

    public static boolean isEmpty(Object arg0, int id) {
        throw hidden("isEmpty", id);
    }

    public static boolean isFlagSet(Object arg0, int id) {
        throw hidden("isFlagSet", id);
    }

    public static void logError(Object arg0, int id) {
        throw hidden("logError", id);
    }

    public static void logException(Object arg0, int id) {
        throw hidden("logException", id);
    }

    public static Object makeInt(Object arg0, int id) {
        throw hidden("makeInt", id);
    }

    public static boolean matches(Object arg0, Object arg1, int id) {
        throw hidden("matches", id);
    }

    public static Object newCurrency(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("newCurrency", id);
    }

    public static Object newList(int id) {
        throw hidden("newList", id);
    }

    public static void notifyListener(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("notifyListener", id);
    }

    public static Object opt(Object arg0, Object arg1, int id) {
        throw hidden("opt", id);
    }

    public static int optFlag(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("optFlag", id);
    }

    public static Object optInt(Object arg0, Object arg1, int id) {
        throw hidden("optInt", id);
    }

    public static Object parseNumber(Object arg0, int id) {
        throw hidden("parseNumber", id);
    }

    public static void passArgument(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("passArgument", id);
    }

    public static void post(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("post", id);
    }

    public static void processFields(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("processFields", id);
    }

    public static void put(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("put", id);
    }

    public static void putBoolean(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("putBoolean", id);
    }

    public static void putInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("putInt", id);
    }

    public static void putNumber(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("putNumber", id);
    }

    public static Object readArray(Object arg0, int id) {
        throw hidden("readArray", id);
    }

    public static boolean readBoolean(Object arg0, int id) {
        throw hidden("readBoolean", id);
    }

    public static int readInt(Object arg0, int id) {
        throw hidden("readInt", id);
    }

    public static Object readIntWithFloat(Object arg0, Object arg1, int id) {
        throw hidden("readIntWithFloat", id);
    }

    public static int readIntWithInt(Object arg0, Object arg1, int id) {
        throw hidden("readIntWithInt", id);
    }

    public static Object readObject(Object arg0, int id) {
        throw hidden("readObject", id);
    }

    public static Object readObjectWithArg(Object arg0, Object arg1, int id) {
        throw hidden("readObjectWithArg", id);
    }

    public static Object readObjectWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("readObjectWithArgAndInt", id);
    }

    public static Object readObjectWithChar(Object arg0, Object arg1, int id) {
        throw hidden("readObjectWithChar", id);
    }

    public static Object readObjectWithFourArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("readObjectWithFourArgs", id);
    }

    public static Object readObjectWithInt(Object arg0, Object arg1, int id) {
        throw hidden("readObjectWithInt", id);
    }

    public static Object readObjectWithIntAndArg(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("readObjectWithIntAndArg", id);
    }

    public static Object readObjectWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        throw hidden("readObjectWithThreeArgs", id);
    }

    public static Object readObjectWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("readObjectWithTwoArgs", id);
    }

    public static Object readObjectWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("readObjectWithTwoInts", id);
    }

    public static void reportError(Object arg0, int id) {
        throw hidden("reportError", id);
    }

    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("request", id);
    }

    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        throw hidden("request", id);
    }

    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
        throw hidden("request", id);
    }

    public static Object resolveId(int id) {
        throw hidden("resolveId", id);
    }

    public static Object resolveInt(Object arg0, Object arg1, int id) {
        throw hidden("resolveInt", id);
    }

    public static Object resolveObject(int id) {
        throw hidden("resolveObject", id);
    }

    public static Object resolveRef(int id) {
        throw hidden("resolveRef", id);
    }

    public static Object resolveWithArg(Object arg0, Object arg1, int id) {
        throw hidden("resolveWithArg", id);
    }

    public static Object resourceId(int id) {
        throw hidden("resourceId", id);
    }

    public static void runMethod(Object arg0, int id) {
        throw hidden("runMethod", id);
    }

    public static void runNoArgs(Object arg0, int id) {
        throw hidden("runNoArgs", id);
    }

    public static void runTargetMethod(Object arg0, int id) {
        throw hidden("runTargetMethod", id);
    }

    public static void runWithArg(Object arg0, Object arg1, int id) {
        throw hidden("runWithArg", id);
    }

    public static void runWithFourInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("runWithFourInts", id);
    }

    public static void runWithInt(Object arg0, Object arg1, int id) {
        throw hidden("runWithInt", id);
    }

    public static void runWithObject(Object arg0, Object arg1, int id) {
        throw hidden("runWithObject", id);
    }

    public static void runWithObjectAndInt(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("runWithObjectAndInt", id);
    }

    public static void runWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("runWithTwoArgs", id);
    }

    public static void runWithTwoObjects(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("runWithTwoObjects", id);
    }

    public static void set(Object arg0, Object arg1, int id) {
        throw hidden("set", id);
    }

    public static void setBoolean(Object arg0, Object arg1, int id) {
        throw hidden("setBoolean", id);
    }

    public static void setDrawable(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        throw hidden("setDrawable", id);
    }

    public static void setField(Object arg0, Object arg1, int id) {
        throw hidden("setField", id);
    }

    public static void setFlag(Object arg0, Object arg1, int id) {
        throw hidden("setFlag", id);
    }

    public static void setFloat(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("setFloat", id);
    }

    public static void setInt(Object arg0, Object arg1, int id) {
        throw hidden("setInt", id);
    }

    public static void setIntField(Object arg0, Object arg1, int id) {
        throw hidden("setIntField", id);
    }

    public static void setParam(Object arg0, Object arg1, int id) {
        throw hidden("setParam", id);
    }

    public static void setProperty(Object arg0, Object arg1, int id) {
        throw hidden("setProperty", id);
    }

    public static void setSelectionRange(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("setSelectionRange", id);
    }

    public static void setTextWith(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("setTextWith", id);
    }

    public static Object split(Object arg0, Object arg1, int id) {
        throw hidden("split", id);
    }

    public static void startActivity(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("startActivity", id);
    }

    public static Object staticCall(int id) {
        throw hidden("staticCall", id);
    }

    public static Object staticField(int id) {
        throw hidden("staticField", id);
    }

    public static int staticInt(int id) {
        throw hidden("staticInt", id);
    }

    public static Object staticObject(int id) {
        throw hidden("staticObject", id);
    }

    public static Object staticValue(int id) {
        throw hidden("staticValue", id);
    }

    public static Object staticValueWithInt(Object arg0, int id) {
        throw hidden("staticValueWithInt", id);
    }

    public static Object subSequence(Object arg0, Object arg1, Object arg2, int id) {
        throw hidden("subSequence", id);
    }

    public static boolean test(Object arg0, int id) {
        throw hidden("test", id);
    }

    public static boolean testNoArgs(Object arg0, int id) {
        throw hidden("testNoArgs", id);
    }

    public static boolean testWithArg(Object arg0, Object arg1, int id) {
        throw hidden("testWithArg", id);
    }

    public static boolean testWithObject(Object arg0, Object arg1, int id) {
        throw hidden("testWithObject", id);
    }

    public static Object toBoolean(Object arg0, int id) {
        throw hidden("toBoolean", id);
    }

    public static Object toInt(Object arg0, int id) {
        throw hidden("toInt", id);
    }

    public static void writeBoolean(Object arg0, Object arg1, int id) {
        throw hidden("writeBoolean", id);
    }

    public static void writeChar(Object arg0, Object arg1, int id) {
        throw hidden("writeChar", id);
    }

    public static void writeFloat(Object arg0, Object arg1, int id) {
        throw hidden("writeFloat", id);
    }

    public static void writeInt(Object arg0, Object arg1, int id) {
        throw hidden("writeInt", id);
    }

    public static void writeObject(Object arg0, Object arg1, int id) {
        throw hidden("writeObject", id);
    }
}
