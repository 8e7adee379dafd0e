/*
 * Empty interface; implementers gain no methods or obligations.
 */
package types;

public interface TypeNode {

}
