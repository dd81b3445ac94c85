/*
 * Gives expression operators loosely typed semantics over boxed Java values. Equality and
 * relational comparison coerce mixed operands to one common type, and the conversion helpers to
 * double, long, string, Date and truthiness supply those coercions and can also be called
 * directly. The comparisons pick string, floating-point or integer comparison from the operand
 * types; strings built while comparing render booleans as 0 or 1, so true matches "1". Dates
 * become text through the localization object given to the constructor.
 */
package app.expr.eval;

import app.core.LifecycleTag;
import app.observable.DateUtils;
import app.observable.DeepEquality;
import app.observable.Logger;

import kotlin.jvm.internal.DoubleCompanionObject;

import java.util.Date;
import java.util.List;

public final class OperatorEvaluator {
    public final String logTag;
    public final LifecycleTag localization;

    public OperatorEvaluator(LifecycleTag localization) {
        this.logTag = "JGOJsOperators";
        this.localization = localization;
    }

    /**
     * Equality for ==, !=, === and !==. Loose ops coerce: if either side is a String both become
     * strings, so 1 == "1" and true == "1" hold; else if either is Float or Double both become
     * doubles compared approximately, so 3L == 3.0 holds; otherwise both become longs. Strict ops
     * first require identical classes, so Integer 1 === Long 1 is false. One null side is unequal
     * under every operator.
     */
    public final boolean compare(Object left, Object right, String op) {
        if (left == null && right == null) {
            // With both sides null an unknown op returns false here instead of throwing; the op is
            // validated only when both sides are non-null.
            return "==".equals(op) || "===".equals(op);
        }
        if (left != null && right != null) {
            if (!"==".equals(op) && !"!=".equals(op)) {
                if (!"===".equals(op) && !"!==".equals(op)) {
                    throw new IllegalArgumentException("Invalid op: " + op);
                }
                // Strict comparison: values of different types are never equal
                if (!left.getClass().equals(right.getClass())) {
                    return "!==".equals(op);
                }
                boolean equal = left.equals(right);
                return "!==".equals(op) ? !equal : equal;
            }
            boolean equal;
            if (left instanceof String || right instanceof String) {
                equal = toStringValue(left, true).equals(toStringValue(right, true));
            } else if (left instanceof Float || left instanceof Double || right instanceof Float || right instanceof Double) {
                equal = DeepEquality.approxEquals(toDouble(left), toDouble(right));
            } else {
                equal = DeepEquality.longsEqual(toLong(left), toLong(right));
            }
            return "!=".equals(op) ? !equal : equal;
        }
        // Exactly one side is null
        return "!=".equals(op) || "!==".equals(op);
    }

    /**
     * Relational <, >, <= and >= in integer, floating-point or lexical mode. Both null behaves as
     * equal, so <= and >= give true and < and > false, and an unknown op gives false without
     * throwing.
     */
    public final boolean compareRelational(Object left, Object right, String op) {
        if (left == null && right == null) {
            return "<=".equals(op) || ">=".equals(op);
        }
        // Strings compare lexically unless either side is a number
        if (!(left instanceof String) && !(right instanceof String) || left instanceof Number || right instanceof Number) {
            if (!(left instanceof Float) && !(left instanceof Double) && !(right instanceof Float) && !(right instanceof Double)) {
                // In integer mode a non-numeric string becomes Integer.MIN_VALUE, so "abc" < 5 is
                // true.
                long leftLong = toLong(left);
                long rightLong = toLong(right);
                Logger.INSTANCE.trace();
                boolean result;
                switch (op) {
                    case "<":
                        result = leftLong < rightLong;
                        break;
                    case ">":
                        result = leftLong > rightLong;
                        break;
                    case "<=":
                        result = leftLong <= rightLong;
                        break;
                    case ">=":
                        result = leftLong >= rightLong;
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid operator: " + op);
                }
                Logger.INSTANCE.trace();
                return result;
            }
            // Reached when either side is Float or Double: 2 against 2.5 compares 2.0 < 2.5
            // instead of truncating 2.5 to 2.
            double leftDouble = toDouble(left);
            double rightDouble = toDouble(right);
            boolean result;
            switch (op) {
                case "<":
                    result = leftDouble < rightDouble;
                    break;
                case ">":
                    result = leftDouble > rightDouble;
                    break;
                case "<=":
                    result = leftDouble <= rightDouble;
                    break;
                case ">=":
                    result = leftDouble >= rightDouble;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid operator: " + op);
            }
            Logger.INSTANCE.trace();
            return result;
        }
        // Booleans render as 0 or 1 here, so true against "a" compares "1" with "a" by UTF-16 code
        // units through String.compareTo.
        String s = toStringValue(left, true);
        String s2 = toStringValue(right, true);
        Logger.INSTANCE.trace();
        boolean result;
        switch (op) {
            case "<":
                result = s.compareTo(s2) < 0;
                break;
            case ">":
                result = s.compareTo(s2) > 0;
                break;
            case "<=":
                result = s.compareTo(s2) <= 0;
                break;
            case ">=":
                result = s.compareTo(s2) >= 0;
                break;
            default:
                throw new IllegalArgumentException("Invalid operator: " + op);
        }
        Logger.INSTANCE.trace();
        return result;
    }

    /**
     * Booleans map to 0.0 or 1.0 and null to 0.0; unparseable strings and other types take the
     * value from DoubleCompanionObject.INSTANCE.getNaN().
     */
    public final double toDouble(Object object) {
        if (object instanceof Double) return ((Number)object).doubleValue();
        if (object instanceof Long) return (double)((Number)object).longValue();
        if (object instanceof Integer) {
            return (double)((Number)object).intValue();
        }
        if (object instanceof Float) {
            return (double)((Number)object).floatValue();
        }
        if (object instanceof String) {
            try {
                return Double.parseDouble((String)object);
            }
            catch (NumberFormatException numberFormatException) {
                return DoubleCompanionObject.INSTANCE.getNaN();
            }
        }
        if (!(object instanceof Boolean)) return object == null ? 0.0 : DoubleCompanionObject.INSTANCE.getNaN();
        if ((Boolean)object == false) return 0.0;
        return 1.0;
    }

    /**
     * Converts to a long: Long, Integer and Boolean (0 or 1) directly, Double and Float by
     * truncation toward zero, Date as epoch milliseconds, null as 0, and a List as 0 when empty or
     * 1 with a single element.
     */
    public final long toLong(Object object) {
        if (object instanceof Long) return ((Number)object).longValue();
        if (object instanceof Integer) {
            return (long)((Number)object).intValue();
        }
        if (object instanceof Boolean) {
            if ((Boolean)object == false) return 0L;
            return 1L;
        }
        if (object instanceof String) {
            try {
                // Tries an integer parse first, then a double parse truncated: "42" gives 42,
                // "3.9" gives 3, and "x" falls to Integer.MIN_VALUE (-2147483648), which is also
                // the result for longer lists and any other unhandled type.
                return Long.parseLong((String)object);
            }
            catch (NumberFormatException numberFormatException) {
                try {
                    return (long)Double.parseDouble((String)object);
                }
                catch (NumberFormatException numberFormatException2) {
                    return Integer.MIN_VALUE;
                }
            }
        }
        if (object == null) return 0L;
        if (object instanceof Double) {
            return (long)((Number)object).doubleValue();
        }
        if (object instanceof Float) {
            return (long)((Number)object).floatValue();
        }
        if (object instanceof Date) {
            return ((Date)object).getTime();
        }
        if (object instanceof List) {
            int size = ((List)object).size();
            if (size == 0) return 0L;
            if (size == 1) return 1L;
            return Integer.MIN_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    // Bit 2 of the mask selects the default (false) for the boolean flag
    public static String toStringValue$default(OperatorEvaluator evaluator, Object value, boolean numericBooleans, int mask) {
        // With mask 2 the passed flag is ignored and false is used; with mask 0 it is passed
        // through unchanged.
        return evaluator.toStringValue(value, (mask & 2) != 0 ? false : numericBooleans);
    }

    /**
     * Booleans stay "true" or "false" in this form; both comparison methods use the two-argument
     * form with true instead.
     */
    public final String toStringValue(Object object) {
        return toStringValue(object, false);
    }

    public final String toStringValue(Object object, boolean numericBooleans) {
        if (object instanceof String) {
            return (String)object;
        }
        if (object == null) {
            return "null";
        }
        if (object instanceof Boolean) {
            if (!numericBooleans) return object.toString();
            if ((Boolean)object == false) return "0";
            return "1";
        }
        // Dates go through the localization's formatDate with both extra arguments null; every
        // other type uses its own toString.
        if (!(object instanceof Date)) return object.toString();
        return this.localization.formatDate((Date)object, null, null);
    }

    /**
     * Strings go through DateUtils.parseDate; Long, Integer and Double are taken as epoch
     * milliseconds, Double truncated; Float, Boolean, null and any other type give null.
     */
    public final Date toDate(Object object) {
        if (object instanceof String) {
            return DateUtils.parseDate(object);
        } else if (object instanceof Long) {
            return new Date(((Number)object).longValue());
        } else if (object instanceof Date) {
            return (Date)object;
        } else if (object instanceof Integer) {
            return new Date((long)((Number)object).intValue());
        } else if (object instanceof Double) {
            return new Date((long)((Number)object).doubleValue());
        }
        return null;
    }

    /**
     * An empty string is false but "0" and "false" are true, being non-empty; Long, Integer and
     * Date values are true when nonzero, and Float or Double count as false when
     * DeepEquality.approxEquals judges them equal to 0.0.
     */
    public final boolean isTruthy(Object object) {
        if (object instanceof String) {
            return ((String)object).length() != 0;
        }
        if (object instanceof Long) {
            return 0L != ((Long)object).longValue();
        }
        if (object instanceof Date) {
            return 0L != ((Date)object).getTime();
        }
        if (object instanceof Integer) {
            return ((Integer)object).intValue() != 0;
        }
        if (object instanceof Boolean) {
            return (Boolean)object;
        }
        // Any other type, null included, counts as false
        return (object instanceof Double || object instanceof Float) && !DeepEquality.approxEquals(0.0, ((Number)object).doubleValue());
    }
}
