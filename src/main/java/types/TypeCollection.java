package types;

/**
 * Empty interface with no members; TypeList implements it.
 */
public interface TypeCollection {

}
