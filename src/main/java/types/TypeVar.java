/*
 * Interface extending TypeExpr, and through it TypeNode, with no members.
 */
package types;

public interface TypeVar extends TypeExpr {

}
