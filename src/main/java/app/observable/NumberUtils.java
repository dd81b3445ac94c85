package app.observable;

/**
 * Conversions of loosely typed attribute and variable values. Numbers convert directly, Booleans
 * count as 1/0 and strings are parsed. A value that cannot be converted gives Integer.MIN_VALUE
 * for ints and Defaults.DEFAULT_VALUE for doubles.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0d;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.equalsIgnoreCase("true")) {
                return true;
            }
            Double number = parseDouble(text);
            return number != null && number != 0.0d;
        }
        return false;
    }

    public static boolean asBoolean(Object value) {
        return toBoolean(value);
    }

    public static int toInt(Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (number instanceof Double || number instanceof Float) {
                double d = number.doubleValue();
                return Double.isNaN(d) ? Integer.MIN_VALUE : (int) d;
            }
            return number.intValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                Double number = parseDouble(text);
                return number != null && !number.isNaN() ? number.intValue() : Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }

    public static int asInt(Object value) {
        return toInt(value);
    }

    public static int toInteger(Object value) {
        return toInt(value);
    }

    public static int toIntValue(Object value) {
        return toInt(value);
    }

    public static int toIntOrMinValue(Object value) {
        return toInt(value);
    }

    public static int parseIntOrZero(Object value) {
        int result = toInt(value);
        return result == Integer.MIN_VALUE ? 0 : result;
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1.0d : 0.0d;
        }
        if (value instanceof String) {
            Double number = parseDouble(((String) value).trim());
            return number != null ? number : Defaults.DEFAULT_VALUE;
        }
        return Defaults.DEFAULT_VALUE;
    }

    public static double toDoubleOrZero(Object value) {
        double result = toDouble(value);
        return Double.isNaN(result) ? 0.0d : result;
    }

    public static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return parseDouble(text);
            }
        }
        return null;
    }

    public static Long toLongValue(Object value) {
        return ((Number) value).longValue();
    }

    public static Double toDoubleValue(Object value) {
        return ((Number) value).doubleValue();
    }

    private static Double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
