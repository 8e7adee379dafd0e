/*
 * Enum of three check-mode constants with no fields or methods.
 */
package types;

public enum CheckMode {
    FOR_SUBTYPING,

    FOR_INCORPORATION,

    FROM_EXPRESSION;
}
