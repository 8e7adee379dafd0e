package types;

import org.jetbrains.annotations.NotNull;

/**
 * An enumeration representing the variance of a type.
 */
public enum Variance {

    IN("in"),
    OUT("out"),
    INV("");

    @NotNull
    private final String presentation;

    Variance(String desc) {
        this.presentation = desc;
    }

    /**
     * Returns the display text given to each constant, not its name; use name() for the
     * identifier.
     */
    @NotNull
    public String toString() {
        return this.presentation;
    }

}
