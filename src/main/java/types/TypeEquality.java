package types;

/**
 * Empty interface extending TypeBound, adding no further members at all.
 */
public interface TypeEquality extends TypeBound {

}
