package types;

/**
 * Declares a single method, isSubtype, which compares two TypeBound values.
 */
public interface TypeComparator {

    boolean isSubtype(TypeBound first, TypeBound second);

}
