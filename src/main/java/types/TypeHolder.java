package types;

/**
 * Empty interface with no members and no declared supertypes at all.
 */
public interface TypeHolder {

}
