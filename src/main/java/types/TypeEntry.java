/*
 * Declares no methods, so implementing it requires nothing.
 */
package types;

public interface TypeEntry {

}
