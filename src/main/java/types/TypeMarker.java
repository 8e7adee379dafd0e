/*
 * Empty interface with no members and no declared supertypes at all.
 */
package types;

public interface TypeMarker {

}
