/*
 * Sorts Bounds by descending score against one fixed target, using the given RectScorer.
 */
package o;

import java.util.Comparator;

final class ScoreComparator implements Comparator
{
    private RectScorer scorer;
    private Bounds target;
    
    ScoreComparator(final RectScorer scorer, final Bounds target) {
        this.scorer = scorer;
        this.target = target;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final Bounds bounds = (Bounds)o;
        final Bounds bounds2 = (Bounds)o2;
        final float score = this.scorer.score(bounds, this.target);
        // The arguments are swapped to get descending order: scores 2.0 and 0.5 give -1, which
        // places the first ahead.
        return Float.compare(this.scorer.score(bounds2, this.target), score);
    }
}
