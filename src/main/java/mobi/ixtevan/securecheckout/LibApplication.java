/*
 * Collects static entry points with no fields, so no call changes what a later call returns and
 * calls may come in any order. Each signature is the contract with its callers: the argument count
 * and static argument types pick the overload at compile time, and the return type decides whether
 * a caller gets a reference, a primitive zero, false or nothing. A primitive passed to an Object
 * parameter is boxed at the call site, and all argument expressions are evaluated left to right
 * before the body runs, so their side effects still happen. Renaming a member or changing its
 * parameters or return type breaks callers compiled against the old form.
 */
package mobi.ixtevan.securecheckout;

/**
 * The checkout SDK's member dispatch. The SDK's code reaches its members through these static
 * methods, each call naming its target by a numeric id (the last argument). The table from ids to
 * members is not part of this source tree, so this class is a plain stand-in for that hidden
 * dispatch: every member does nothing and gives back its return type's empty value (null, 0,
 * false); the id is not looked at and nothing is decoded. The SDK's plain code runs around it,
 * and no card payment can complete.
 */
public class LibApplication {

    /**
     * Both value slots are Object, so a primitive is boxed before the call; add(list, 4, 7) hands
     * over Integer 4, which the empty body never reads, and the list is left as it was.
     */
    public static void add(Object arg0, Object arg1, int id) {
    }

    public static void addToList(Object arg0, Object arg1, int id) {
    }

    /**
     * Three Object slots and the id, all unread; nothing passed in is changed, so whatever arg0
     * refers to keeps its current settings after the call.
     */
    public static void applyFont(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void applyInt(Object arg0, Object arg1, int id) {
    }

    /**
     * Five Object slots come before the id; the null result may be cast to any reference type
     * without error, because a cast of null never throws.
     */
    public static Object buildRequest(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    /**
     * Declared void, so a caller cannot use a result here; only the evaluation of arg0 at the call
     * site has any effect.
     */
    public static void callForInt(Object arg0, int id) {
    }

    /**
     * One Object plus the id; the null result reaches a caller typed as Object, so the caller must
     * cast before using it as anything narrower.
     */
    public static Object callNoArg(Object arg0, int id) {
        return null;
    }

    public static Object callWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Void with three Object slots; primitive arguments in any slot are boxed at the call site,
     * which is the only work the call causes.
     */
    public static void callWithIntAndObject(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object callWithObject(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Four Object slots before the id, the widest of the callWith group; all four expressions are
     * evaluated even though none is read.
     */
    public static Object callWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    /**
     * Takes only the id and yields 0 for every value, so constantInt(3) and constantInt(300)
     * agree; new int[constantInt(5)] would create an array of length 0.
     */
    public static int constantInt(int id) {
        return 0;
    }

    /**
     * constantObject, constantValue below and getConstant further down have the same id-only shape
     * and body, so any one can replace another without changing the result.
     */
    public static Object constantObject(int id) {
        return null;
    }

    public static Object constantValue(int id) {
        return null;
    }

    public static Object construct(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    /**
     * The parameter is Object, not char, so a char argument is boxed to Character here; ii(char,
     * int) further down keeps the primitive instead.
     */
    public static Object createFromChar(Object arg0, int id) {
        return null;
    }

    public static Object createFromInt(Object arg0, int id) {
        return null;
    }

    /**
     * Despite two int-like slots in the name, both parameters are Object, so createFromTwoInts(1,
     * 2, 9) boxes 1 and 2 into Integer objects before the call.
     */
    public static Object createFromTwoInts(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Id-only: createInstance(1) and createInstance(2) both return null, so repeated calls never
     * give distinct objects.
     */
    public static Object createInstance(int id) {
        return null;
    }

    public static Object createIntent(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Returns Object null rather than a collection, so a caller has nothing to add to; newList
     * further down has the same shape.
     */
    public static Object createList(int id) {
        return null;
    }

    public static Object createParams(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Void with one Object; arg0 is neither read nor stored, so no reference to it outlives the
     * call.
     */
    public static void doAction(Object arg0, int id) {
    }

    /**
     * Gives false even when both arguments are the same reference: equalsValue(x, x, 1) is false,
     * so a branch guarded by this result always takes its else path.
     */
    public static boolean equalsValue(Object arg0, Object arg1, int id) {
        return false;
    }

    public static Object findChild(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object format(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    /**
     * get takes one Object; it is not overloaded, so a call with two Objects before the id does
     * not compile against it.
     */
    public static Object get(Object arg0, int id) {
        return null;
    }

    public static Object getArray(Object arg0, int id) {
        return null;
    }

    /**
     * Two Object slots, the second typically an index, which is boxed to Integer when an int is
     * passed; the result is null whatever the index.
     */
    public static Object getArrayItem(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Primitive boolean return, so the caller gets false directly with no unboxing involved.
     */
    public static boolean getBoolean(Object arg0, int id) {
        return false;
    }

    public static Object getConstant(int id) {
        return null;
    }

    public static Object getElement(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object getField(Object arg0, int id) {
        return null;
    }

    /**
     * getInt and getIntField below both return primitive int 0, so arithmetic on their results,
     * such as getInt(a, 1) + 5, gives 5.
     */
    public static int getInt(Object arg0, int id) {
        return 0;
    }

    public static int getIntField(Object arg0, int id) {
        return 0;
    }

    /**
     * The return type is Object, not int, so the value reaches callers as a null reference rather
     * than 0; getIntWithDefault below has the same Object return.
     */
    public static Object getIntValue(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object getIntWithDefault(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object getJSONObject(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object getObject(Object arg0, int id) {
        return null;
    }

    public static Object getResource(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Id-only, returning null for every id; no state is kept between calls, so getRoot(4) twice
     * gives the same null.
     */
    public static Object getRoot(int id) {
        return null;
    }

    /**
     * getStaticInt, staticInt and i_4 all take only the id and return primitive 0.
     */
    public static int getStaticInt(int id) {
        return 0;
    }

    public static Object getStaticObject(int id) {
        return null;
    }

    public static Object getString(int id) {
        return null;
    }

    /**
     * The first of two getValue overloads: a call with one Object before the id binds here, one
     * with two binds to the next declaration; both yield null.
     */
    public static Object getValue(Object arg0, int id) {
        return null;
    }

    public static Object getValue(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Id-only with an Object return; i_12 and ii_12 are separate methods, the first taking only
     * the id and the second two Objects plus the id.
     */
    public static Object i_12(int id) {
        return null;
    }

    /**
     * Void and id-only, so a call has no argument expressions whose side effects could run; it has
     * no effect at all.
     */
    public static void i_23(int id) {
    }

    /**
     * Returns primitive int 0 for every id.
     */
    public static int i_4(int id) {
        return 0;
    }

    public static Object i_69(int id) {
        return null;
    }

    /**
     * The literal 0 is widened to long, so the caller receives 0L and may store it in a long
     * without a cast.
     */
    public static long i_9(int id) {
        return 0;
    }

    /**
     * The ii overloads differ only in parameter count and types, so the compiler chooses among
     * them. This one returns double, the literal 0 widening to 0.0; ii(obj, 2) binds here, while
     * ii(5, 2) goes to ii(int, int), which matches without boxing.
     */
    public static double ii(Object arg0, int id) {
        return 0;
    }

    /**
     * A char argument binds here exactly: ii('x', 2) returns null, since char is more specific
     * than int. An int variable cannot bind here, because method calls never narrow int to char.
     */
    public static Object ii(char arg0, int id) {
        return null;
    }

    /**
     * Two ints bind here in the first, no-boxing phase of overload resolution, so ii(5, 2) yields
     * int 0 rather than the double from ii(Object, int).
     */
    public static int ii(int arg0, int id) {
        return 0;
    }

    /**
     * Two Objects before the id give primitive int 0; with three Objects the call moves to the
     * next overload, which returns an Object.
     */
    public static int ii(Object arg0, Object arg1, int id) {
        return 0;
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    /**
     * The only ii with a String slot. ii(a, "s", 3, 9) binds here in the first phase, since 3
     * needs no boxing, and yields 0; ii(a, b, c, 9) with an Object-typed b falls to the overload
     * above and yields null.
     */
    public static int ii(Object arg0, String arg1, int arg2, int id) {
        return 0;
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    /**
     * Four int arguments plus the id bind here without boxing and give 0; if any of the four is an
     * Object expression, the call goes to the five-argument Object overload above, which returns
     * null.
     */
    public static int ii(int arg0, int arg1, int arg2, int arg3, int id) {
        return 0;
    }

    /**
     * Five Object slots; ii(Object, Object, Object, Object, int) above also has five parameters,
     * and the last slot's type, int or Object, separates the two.
     */
    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        return null;
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
        return null;
    }

    /**
     * The only void ii, so a call with eight Objects before the id cannot be used as an expression
     * or assigned.
     */
    public static void ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int id) {
    }

    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int id) {
        return null;
    }

    /**
     * The widest ii: ten Object slots before the id; all ten argument expressions are evaluated
     * left to right before the empty body returns null.
     */
    public static Object ii(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, int id) {
        return null;
    }

    /**
     * Each ii_ suffix is declared once, so unlike ii, the name alone fixes the parameter list;
     * ii_10 takes one Object and returns null.
     */
    public static Object ii_10(Object arg0, int id) {
        return null;
    }

    public static Object ii_11(Object arg0, int id) {
        return null;
    }

    public static Object ii_12(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object ii_14(Object arg0, int id) {
        return null;
    }

    public static Object ii_15(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object ii_16(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object ii_18(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object ii_19(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object ii_2(Object arg0, int id) {
        return null;
    }

    /**
     * Void with one Object; ii_21 shares this shape with doAction and runMethod, and all three
     * have the same empty body.
     */
    public static void ii_21(Object arg0, int id) {
    }

    public static void ii_23(Object arg0, Object arg1, int id) {
    }

    public static void ii_24(Object arg0, Object arg1, int id) {
    }

    /**
     * One Object in, null out; ii_25, ii_58, ii_63 and ii_64 have this exact signature and body.
     */
    public static Object ii_25(Object arg0, int id) {
        return null;
    }

    public static void ii_26(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void ii_27(Object arg0, Object arg1, int id) {
    }

    public static void ii_28(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Void with five Object slots; primitives in any of them are boxed at the call site before the
     * body ignores them.
     */
    public static void ii_29(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static Object ii_3(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void ii_30(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void ii_31(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object ii_32(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void ii_33(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void ii_36(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void ii_37(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void ii_38(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void ii_39(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    /**
     * ii_4 and ii_5 below return primitive int 0 from one Object, so a caller comparing them,
     * ii_4(a, 1) == ii_5(a, 2), always sees true.
     */
    public static int ii_4(Object arg0, int id) {
        return 0;
    }

    public static void ii_40(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    public static void ii_41(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void ii_42(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void ii_43(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void ii_44(Object arg0, Object arg1, int id) {
    }

    /**
     * Returns primitive false from one Object; ii_48 has the same shape, so each of the two
     * reports false for every input, null included.
     */
    public static boolean ii_45(Object arg0, int id) {
        return false;
    }

    /**
     * ii_46, ii_47, ii_49 and ii_51 each take two Objects and return false, so the order of their
     * two arguments makes no difference.
     */
    public static boolean ii_46(Object arg0, Object arg1, int id) {
        return false;
    }

    public static boolean ii_47(Object arg0, Object arg1, int id) {
        return false;
    }

    public static boolean ii_48(Object arg0, int id) {
        return false;
    }

    public static boolean ii_49(Object arg0, Object arg1, int id) {
        return false;
    }

    public static int ii_5(Object arg0, int id) {
        return 0;
    }

    public static boolean ii_51(Object arg0, Object arg1, int id) {
        return false;
    }

    public static void ii_52(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * ii_54 and ii_56 are the three-Object forms of the boolean group and also yield false for
     * every input.
     */
    public static boolean ii_54(Object arg0, Object arg1, Object arg2, int id) {
        return false;
    }

    public static boolean ii_56(Object arg0, Object arg1, Object arg2, int id) {
        return false;
    }

    public static void ii_57(Object arg0, Object arg1, int id) {
    }

    public static Object ii_58(Object arg0, int id) {
        return null;
    }

    public static Object ii_59(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * ii_6 and ii_7 return int 0 from two Objects, so dividing another value by either result
     * would divide by zero.
     */
    public static int ii_6(Object arg0, Object arg1, int id) {
        return 0;
    }

    public static Object ii_60(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object ii_63(Object arg0, int id) {
        return null;
    }

    public static Object ii_64(Object arg0, int id) {
        return null;
    }

    public static Object ii_65(Object arg0, Object arg1, int id) {
        return null;
    }

    public static int ii_7(Object arg0, Object arg1, int id) {
        return 0;
    }

    public static Object ii_9(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object intConstant(int id) {
        return null;
    }

    /**
     * The invoke overloads split by arity: one, two, three or four Objects before the id return
     * Object null, and six Objects go to a void form.
     */
    public static Object invoke(Object arg0, int id) {
        return null;
    }

    public static Object invoke(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invoke(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    /**
     * With six Object slots this overload is void, so invoke(a, b, c, d, e, f, 9) cannot be
     * assigned, unlike the shorter invoke calls.
     */
    public static void invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    public static boolean invokeBoolean(Object arg0, int id) {
        return false;
    }

    public static boolean invokeBooleanWithArg(Object arg0, Object arg1, int id) {
        return false;
    }

    public static boolean invokeBooleanWithObject(Object arg0, Object arg1, int id) {
        return false;
    }

    public static Object invokeBooleanWithObjectAndBoolean(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    /**
     * Primitive double return; the literal 0 widens to 0.0, so invokeDouble(a, 1) * 3 is 0.0.
     */
    public static double invokeDouble(Object arg0, int id) {
        return 0;
    }

    public static Object invokeDoubleWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeForArray(Object arg0, int id) {
        return null;
    }

    public static boolean invokeForBoolean(Object arg0, int id) {
        return false;
    }

    public static boolean invokeForBooleanWithArg(Object arg0, Object arg1, int id) {
        return false;
    }

    public static Object invokeForBytes(Object arg0, int id) {
        return null;
    }

    /**
     * Declared int despite its name; assigning it to a float widens 0 to 0.0f with no cast needed.
     */
    public static int invokeForFloat(Object arg0, int id) {
        return 0;
    }

    public static int invokeForInt(Object arg0, int id) {
        return 0;
    }

    public static Object invokeForIntWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Two invokeForObject overloads exist, taking one or two Objects before the id; both return
     * null and neither reads its arguments.
     */
    public static Object invokeForObject(Object arg0, int id) {
        return null;
    }

    public static Object invokeForObject(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeForObjectWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeForObjectWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static int invokeInt(Object arg0, int id) {
        return 0;
    }

    public static int invokeIntWithArg(Object arg0, Object arg1, int id) {
        return 0;
    }

    public static Object invokeIntWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeMethod(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * invokeNative is overloaded by arity: two Objects return Object, three Objects are void, and
     * six Objects return Object again.
     */
    public static Object invokeNative(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * The three-Object invokeNative is void, so swapping a two-argument call for a three-argument
     * one changes whether the call yields a value.
     */
    public static void invokeNative(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object invokeNative(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
        return null;
    }

    public static boolean invokeNativeAdd(Object arg0, Object arg1, int id) {
        return false;
    }

    public static void invokeNativeApplyFont(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeNativeBindFields(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static Object invokeNativeBytes(Object arg0, int id) {
        return null;
    }

    public static Object invokeNativeBytesRange(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeNativeCall(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * The first of two invokeNativeConcat overloads, with three and with five Object slots; both
     * return null, never a joined value.
     */
    public static Object invokeNativeConcat(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invokeNativeConcat(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    public static Object invokeNativeElement(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeNativeGetField(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeNativeGetFlag(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static boolean invokeNativeHasChar(Object arg0, Object arg1, int id) {
        return false;
    }

    /**
     * Returns primitive int 0; invokeNativeInt and invokeForInt share signature and body.
     */
    public static int invokeNativeInt(Object arg0, int id) {
        return 0;
    }

    public static boolean invokeNativeIsSet(Object arg0, int id) {
        return false;
    }

    /**
     * Id-only lookup returning null; invokeNativeStatic and invokeNativeString(int) below have the
     * same form.
     */
    public static Object invokeNativeLookup(int id) {
        return null;
    }

    public static boolean invokeNativeMatch(Object arg0, Object arg1, int id) {
        return false;
    }

    public static Object invokeNativeMethod(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invokeNativeObject(Object arg0, int id) {
        return null;
    }

    public static void invokeNativePut(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeNativeSet(Object arg0, Object arg1, int id) {
    }

    public static void invokeNativeSetFlag(Object arg0, Object arg1, int id) {
    }

    public static void invokeNativeSetInt(Object arg0, Object arg1, int id) {
    }

    public static void invokeNativeSetResult(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeNativeSetTitle(Object arg0, Object arg1, int id) {
    }

    public static void invokeNativeSetWithFlags(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object invokeNativeStatic(int id) {
        return null;
    }

    /**
     * Void and id-only, like i_23; the id is the only argument, so a call causes nothing at all.
     */
    public static void invokeNativeStaticVoid(int id) {
    }

    public static Object invokeNativeString(int id) {
        return null;
    }

    /**
     * invokeNativeString(s, 7) binds here, while invokeNativeString(7) binds to the id-only
     * overload above; invokeNativeString(5, 7) boxes 5 and also lands here.
     */
    public static Object invokeNativeString(Object arg0, int id) {
        return null;
    }

    public static Object invokeNativeSubstring(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    /**
     * Returns false for every arg0, null included, so a guard built on it never passes.
     */
    public static boolean invokeNativeTest(Object arg0, int id) {
        return false;
    }

    public static Object invokeNativeValue(Object arg0, int id) {
        return null;
    }

    public static void invokeNativeVoid(Object arg0, int id) {
    }

    public static void invokeNativeVoidInts(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object invokeNoArgs(Object arg0, int id) {
        return null;
    }

    public static Object invokeObject(Object arg0, int id) {
        return null;
    }

    public static Object invokeObjectWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeObjectWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invokeObjectWithArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    public static Object invokeObjectWithFlags(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    public static Object invokeObjectWithFourObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    public static Object invokeObjectWithIndex(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeObjectWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeObjectWithIntAndArgs(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invokeObjectWithInts(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeObjectWithObject(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeObjectWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object invokeOnValue(Object arg0, int id) {
        return null;
    }

    public static Object invokeStatic(int id) {
        return null;
    }

    public static Object invokeStaticForValue(int id) {
        return null;
    }

    public static Object invokeStaticObject(int id) {
        return null;
    }

    public static void invokeStaticWithThreeArgs(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Returns Object despite its name, so a caller may store the result, which is always null.
     */
    public static Object invokeVoid(Object arg0, int id) {
        return null;
    }

    public static void invokeVoidWithArg(Object arg0, Object arg1, int id) {
    }

    public static void invokeVoidWithArgAndThreeInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void invokeVoidWithArgs(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeVoidWithChars(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeVoidWithFlag(Object arg0, Object arg1, int id) {
    }

    public static void invokeVoidWithInt(Object arg0, Object arg1, int id) {
    }

    public static void invokeVoidWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeVoidWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object invokeWith(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object invokeWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void invokeWithArgAndFlag(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithArgAndThreeInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void invokeWithArgFlagAndArg(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeWithArgFlagAndTwoArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static Object invokeWithArgs(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static void invokeWithArgument(Object arg0, Object arg1, int id) {
    }

    public static void invokeWithArgumentAndInt(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithBoolean(Object arg0, Object arg1, int id) {
    }

    public static Object invokeWithChars(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static void invokeWithDouble(Object arg0, Object arg1, int id) {
    }

    public static void invokeWithEightArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int id) {
    }

    public static void invokeWithFiveArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    public static void invokeWithFiveObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    /**
     * invokeWithFlag has two overloads: two Objects return Object null, and three Objects are
     * void.
     */
    public static Object invokeWithFlag(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void invokeWithFlag(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithFlags(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithFloat(Object arg0, Object arg1, int id) {
    }

    public static void invokeWithFourArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void invokeWithFourInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void invokeWithFourObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    /**
     * Two Objects in, Object null out; a boxed int in arg1 is not read.
     */
    public static Object invokeWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void invokeWithIntAndChar(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithIntsAndArg(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeWithKeyAndValue(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithObject(Object arg0, Object arg1, int id) {
    }

    public static void invokeWithObjectAndLong(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithObjectBooleanObject(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeWithObjectBooleanTwoObjects(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void invokeWithSixArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
    }

    public static void invokeWithSixInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    public static Object invokeWithStringAndFlag(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static void invokeWithTextAndFlag(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeWithThreeObjects(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static Object invokeWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static void invokeWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithTwoObjects(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void invokeWithTwoObjectsAndFlag(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void invokeWithViewAndFloat(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Reports false for every input, null included: isEmpty(null, 4) is false, so code relying on
     * this check always treats its value as non-empty.
     */
    public static boolean isEmpty(Object arg0, int id) {
        return false;
    }

    public static boolean isFlagSet(Object arg0, int id) {
        return false;
    }

    public static void logError(Object arg0, int id) {
    }

    public static void logException(Object arg0, int id) {
    }

    public static Object makeInt(Object arg0, int id) {
        return null;
    }

    /**
     * Returns false for any pair, including the same reference twice.
     */
    public static boolean matches(Object arg0, Object arg1, int id) {
        return false;
    }

    public static Object newCurrency(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    public static Object newList(int id) {
        return null;
    }

    public static void notifyListener(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    /**
     * opt and optInt below both return Object null; the caller gets no fallback value from either.
     */
    public static Object opt(Object arg0, Object arg1, int id) {
        return null;
    }

    /**
     * Primitive int return, so three Object slots yield 0 with no unboxing.
     */
    public static int optFlag(Object arg0, Object arg1, Object arg2, int id) {
        return 0;
    }

    public static Object optInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object parseNumber(Object arg0, int id) {
        return null;
    }

    public static void passArgument(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void post(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void processFields(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
    }

    public static void put(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void putBoolean(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void putInt(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void putNumber(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Returns Object, not an array type, so a caller must cast before indexing; the cast of null
     * succeeds, then indexing the null reference throws.
     */
    public static Object readArray(Object arg0, int id) {
        return null;
    }

    public static boolean readBoolean(Object arg0, int id) {
        return false;
    }

    /**
     * readInt and readIntWithInt below return primitive 0; readIntWithFloat returns Object null
     * instead.
     */
    public static int readInt(Object arg0, int id) {
        return 0;
    }

    public static Object readIntWithFloat(Object arg0, Object arg1, int id) {
        return null;
    }

    public static int readIntWithInt(Object arg0, Object arg1, int id) {
        return 0;
    }

    public static Object readObject(Object arg0, int id) {
        return null;
    }

    public static Object readObjectWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object readObjectWithArgAndInt(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object readObjectWithChar(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object readObjectWithFourArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        return null;
    }

    public static Object readObjectWithInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object readObjectWithIntAndArg(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object readObjectWithThreeArgs(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        return null;
    }

    public static Object readObjectWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static Object readObjectWithTwoInts(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    public static void reportError(Object arg0, int id) {
    }

    /**
     * The request overloads take five, six or seven Object slots before the id, and each is void.
     */
    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int id) {
    }

    public static void request(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int id) {
    }

    /**
     * resolveId, resolveObject and resolveRef share the id-only shape and all give null.
     */
    public static Object resolveId(int id) {
        return null;
    }

    public static Object resolveInt(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object resolveObject(int id) {
        return null;
    }

    public static Object resolveRef(int id) {
        return null;
    }

    public static Object resolveWithArg(Object arg0, Object arg1, int id) {
        return null;
    }

    public static Object resourceId(int id) {
        return null;
    }

    /**
     * runMethod, runNoArgs and runTargetMethod all take one Object and do nothing with it.
     */
    public static void runMethod(Object arg0, int id) {
    }

    public static void runNoArgs(Object arg0, int id) {
    }

    public static void runTargetMethod(Object arg0, int id) {
    }

    public static void runWithArg(Object arg0, Object arg1, int id) {
    }

    public static void runWithFourInts(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void runWithInt(Object arg0, Object arg1, int id) {
    }

    public static void runWithObject(Object arg0, Object arg1, int id) {
    }

    public static void runWithObjectAndInt(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void runWithTwoArgs(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void runWithTwoObjects(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Void setter with two Objects; arg0 keeps its prior state, so a later getter here still
     * returns its empty value.
     */
    public static void set(Object arg0, Object arg1, int id) {
    }

    public static void setBoolean(Object arg0, Object arg1, int id) {
    }

    public static void setDrawable(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
    }

    public static void setField(Object arg0, Object arg1, int id) {
    }

    public static void setFlag(Object arg0, Object arg1, int id) {
    }

    public static void setFloat(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void setInt(Object arg0, Object arg1, int id) {
    }

    public static void setIntField(Object arg0, Object arg1, int id) {
    }

    public static void setParam(Object arg0, Object arg1, int id) {
    }

    public static void setProperty(Object arg0, Object arg1, int id) {
    }

    public static void setSelectionRange(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static void setTextWith(Object arg0, Object arg1, Object arg2, int id) {
    }

    /**
     * Returns Object null rather than a String array, so a caller must cast the result before
     * indexing it.
     */
    public static Object split(Object arg0, Object arg1, int id) {
        return null;
    }

    public static void startActivity(Object arg0, Object arg1, Object arg2, int id) {
    }

    public static Object staticCall(int id) {
        return null;
    }

    public static Object staticField(int id) {
        return null;
    }

    /**
     * staticInt gives 0 for every id, like getStaticInt above.
     */
    public static int staticInt(int id) {
        return 0;
    }

    public static Object staticObject(int id) {
        return null;
    }

    public static Object staticValue(int id) {
        return null;
    }

    public static Object staticValueWithInt(Object arg0, int id) {
        return null;
    }

    public static Object subSequence(Object arg0, Object arg1, Object arg2, int id) {
        return null;
    }

    /**
     * test, testNoArgs, testWithArg and testWithObject all return primitive false.
     */
    public static boolean test(Object arg0, int id) {
        return false;
    }

    public static boolean testNoArgs(Object arg0, int id) {
        return false;
    }

    public static boolean testWithArg(Object arg0, Object arg1, int id) {
        return false;
    }

    public static boolean testWithObject(Object arg0, Object arg1, int id) {
        return false;
    }

    /**
     * toBoolean and toInt below return Object null, not a Boolean or Integer, so unboxing their
     * result into a primitive throws NullPointerException.
     */
    public static Object toBoolean(Object arg0, int id) {
        return null;
    }

    public static Object toInt(Object arg0, int id) {
        return null;
    }

    /**
     * The write group, writeBoolean through writeObject, are void two-Object methods that leave
     * arg0 untouched.
     */
    public static void writeBoolean(Object arg0, Object arg1, int id) {
    }

    public static void writeChar(Object arg0, Object arg1, int id) {
    }

    public static void writeFloat(Object arg0, Object arg1, int id) {
    }

    public static void writeInt(Object arg0, Object arg1, int id) {
    }

    /**
     * The last write form; like the others, a primitive passed as arg1 is boxed at the call site
     * and never read.
     */
    public static void writeObject(Object arg0, Object arg1, int id) {
    }
}
