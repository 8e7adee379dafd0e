/*
 * ArrayList whose contains, indexOf, lastIndexOf and remove(Object) act only on TypeEntry
 * arguments. Any other object gives false or -1 without searching the list. TypeEntry lookups use
 * ArrayList's equals-based search.
 */
package types;

import java.util.ArrayList;

public final class TypeList
        extends ArrayList
        implements TypeCollection {

    /**
     * i is the initial capacity; the list starts empty either way.
     */
    public TypeList(int i) {
        super(i);
    }

    public boolean containsType(TypeEntry type) {
        return super.contains(type);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof TypeEntry) {
            return containsType((TypeEntry) o);
        }

        return false;
    }

    public int count() {
        // Calls super.size directly, so the size override that delegates here does not recurse.
        return super.size();
    }

    public int indexOfType(TypeEntry type) {
        return super.indexOf(type);
    }

    public int lastIndexOfType(TypeEntry type) {
        return super.lastIndexOf(type);
    }

    public boolean removeType(TypeEntry type) {
        return super.remove(type);
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof TypeEntry) {
            return indexOfType((TypeEntry) o);
        }

        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof TypeEntry) {
            return lastIndexOfType((TypeEntry) o);
        }

        return -1;
    }

    /**
     * An int argument selects ArrayList's remove(int index) overload instead, which removes by
     * position and skips this type check.
     */
    @Override
    public final boolean remove(Object o) {
        if (o instanceof TypeEntry) {
            return removeType((TypeEntry) o);
        }

        return false;
    }

    @Override
    public final int size() {
        return count();
    }

}
