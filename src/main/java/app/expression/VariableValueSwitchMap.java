/*
 * Declares an empty final class with no fields or methods at all.
 */
package app.expression;

public final class VariableValueSwitchMap {
}
