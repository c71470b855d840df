/*
 * Pairs two arbitrary values into one immutable key whose equality and hash depend on both parts,
 * so the pair can serve as a single map or set key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    
    private final Object left;
    private final Object right;
    
    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
    
    @Override
    public final int hashCode() {
        // Combines the part hashes as left * 31 + right; for example, part hashes 2 and 5 give 67.
        return hashOf(left) * 31 + hashOf(right);
    }
    
    /**
     * Enum values hash by ordinal rather than by identity hash, and null hashes to 0.
     */
    private static int hashOf(Object left) {
        return left instanceof Enum ? ((Enum) left).ordinal() : left != null ? left.hashCode() : 0;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        
        if (!(o instanceof JoinedKey))
            return false;
        
        JoinedKey oj = (JoinedKey) o;
        
        if (!Intrinsics.areEqual(left, oj.left))
            return false;
        
        if (!Intrinsics.areEqual(right, oj.right))
            return false;
        
        return true;
    }
    
    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ')';
    }
    
}
