/*
 * Interface extending TypeNode that declares no members of its own.
 */
package types;

public interface TypeBound extends TypeNode {

}
