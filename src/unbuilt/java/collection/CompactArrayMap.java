/*
 * Answers lookups, equality, hashing and printing for a map kept in two parallel arrays. indexOf
 * and indexOfNull binary-search hashes, then scan the neighbouring run of equal hashes for the
 * exact key, returning the entry index or the complement of an insertion point. equals reuses
 * those lookups on another CompactArrayMap and uses get and containsKey on any other Map. Nothing
 * here adds or removes entries, so callers must keep the arrays sorted and aligned.
 */
package collection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Map that keeps key hashes sorted in {@link #hashes} and stores keys and values
 * interleaved in {@link #array}.
 */
public final class CompactArrayMap {
    /**
     * Number of live entries; every method here reads only the first size hashes and the first 2 *
     * size array slots.
     */
    public int size;
    public Object[] array;
    /**
     * hashes[i] is the hash of the key at array[i << 1]; lookups need it ascending so that equal
     * hashes sit together.
     */
    public int[] hashes;

    /**
     * Returns the entry index of key, or a negative value when it is absent: -1 for an empty map,
     * otherwise ~p, where p is just past the run of equal hashes. Example: hashes {3, 5, 5, 9} and
     * a key with hash 5 found in neither slot: the search stops at 1, slot 2 is checked, 9 ends
     * the run at 3, slot 0 has hash 3, so ~3 = -4 comes back.
     */
    public final int indexOf(final int hash, final Object key) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int[] hashes = this.hashes;
        int high = size - 1;
        int low = 0;
        int found;
        // binary search for the hash; a miss yields the inverted insertion point
        while (true) {
            if (low > high) {
                found = ~low;
                break;
            }
            // This parses as (low + high) >>> 1; the unsigned shift keeps the midpoint
            // non-negative even if the sum overflows.
            found = low + high >>> 1;
            final int midHash = hashes[found];
            if (midHash < hash) {
                low = found + 1;
                continue;
            }
            if (midHash <= hash) {
                break;
            }
            high = found - 1;
        }
        if (found < 0) {
            return found;
        }
        // areEqual matches two nulls and otherwise uses key.equals, so an equal but distinct key
        // object is still found.
        if (Intrinsics.areEqual(key, this.array[found << 1])) {
            return found;
        }
        int after;
        for (after = found + 1; after < size && this.hashes[after] == hash; ++after) {
            if (Intrinsics.areEqual(key, this.array[after << 1])) {
                return after;
            }
        }
        // The backward scan is needed because the search can land anywhere inside a run of equal
        // hashes.
        int before = found - 1;
        while (before >= 0 && this.hashes[before] == hash) {
            if (Intrinsics.areEqual(key, this.array[before << 1])) {
                return before;
            }
            --before;
        }
        return ~after;
    }

    /**
     * Same search with the hash fixed at 0 and null matched by ==; non-null keys whose stored hash
     * is 0 share that run and are stepped over.
     */
    public final int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int[] hashes = this.hashes;
        int high = size - 1;
        int low = 0;
        int found;
        // binary search for hash 0, which null keys use
        while (true) {
            if (low > high) {
                found = ~low;
                break;
            }
            found = low + high >>> 1;
            final int midHash = hashes[found];
            if (midHash < 0) {
                low = found + 1;
                continue;
            }
            if (midHash <= 0) {
                break;
            }
            high = found - 1;
        }
        if (found < 0) {
            return found;
        }
        if (this.array[found << 1] == null) {
            return found;
        }
        int after;
        for (after = found + 1; after < size && this.hashes[after] == 0; ++after) {
            if (this.array[after << 1] == null) {
                return after;
            }
        }
        int before;
        for (before = found - 1; before >= 0 && this.hashes[before] == 0; --before) {
            if (this.array[before << 1] == null) {
                return before;
            }
        }
        return ~after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            final boolean isArrayMap = other instanceof CompactArrayMap;
            int i = 0;
            if (isArrayMap) {
                final CompactArrayMap arrayMap = (CompactArrayMap)other;
                final int size = this.size;
                if (size == arrayMap.size) {
                    while (i < size) {
                        final Object key = this.array[i << 1];
                        final Object value = this.array[(i << 1) + 1];
                        Object otherValue;
                        if (key == null) {
                            final int indexOfNull = arrayMap.indexOfNull();
                            if (indexOfNull >= 0) {
                                otherValue = arrayMap.array[(indexOfNull << 1) + 1];
                            }
                            else {
                                otherValue = null;
                            }
                        }
                        else {
                            // The lookup uses key.hashCode(), so it only finds entries whose
                            // stored hash equals their key's hashCode.
                            final int indexOf = arrayMap.indexOf(key.hashCode(), key);
                            if (indexOf >= 0) {
                                otherValue = arrayMap.array[(indexOf << 1) + 1];
                            }
                            else {
                                otherValue = null;
                            }
                        }
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                            int keyIndex;
                            if (key == null) {
                                keyIndex = arrayMap.indexOfNull();
                            }
                            else {
                                keyIndex = arrayMap.indexOf(key.hashCode(), key);
                            }
                            if (keyIndex < 0) {
                                return false;
                            }
                        }
                        else {
                            if (!value.equals(otherValue)) {
                                return false;
                            }
                        }
                        ++i;
                    }
                    return true;
                }
            }
            else if (other instanceof Map) {
                final int size = this.size;
                if (size != ((Map<?, ?>)other).size()) {
                    return false;
                }
                while (i < size) {
                    final Object key = this.array[i << 1];
                    final Object value = this.array[(i << 1) + 1];
                    final Object otherValue = ((Map<?, ?>)other).get(key);
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                        if (!((Map<?, ?>)other).containsKey(key)) {
                            return false;
                        }
                    }
                    else {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                        ++i;
                        continue;
                    }
                    ++i;
                }
                return true;
            }
            return false;
        }
        catch (final ClassCastException | NullPointerException ex) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        final int size = this.size;
        int valueIndex = 1;
        int i = 0;
        int result = 0;
        while (i < size) {
            final Object value = array[valueIndex];
            int hashCode;
            if (value != null) {
                hashCode = value.hashCode();
            }
            else {
                hashCode = 0;
            }
            result += (hashCode ^ hashes[i]);
            ++i;
            valueIndex += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        final int size = this.size;
        if (size <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object key = this.array[i << 1];
            if (key != this) {
                sb.append(key);
            }
            else {
                sb.append("(this Map)");
            }
            sb.append('=');
            final Object value = this.array[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
