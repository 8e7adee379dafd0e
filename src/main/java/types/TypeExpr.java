package types;

/**
 * Interface extending TypeNode with no members; TypeVar extends it in turn.
 */
public interface TypeExpr extends TypeNode {

}
