/*
 * Combines the paths of the contents that precede it in a drawing content list into one Path,
 * following the mode of its MergePaths model. absorbContent must run first, since it pulls earlier
 * PathContent items out of the shared list and makes them children. getPath then either
 * concatenates the child paths or, for the boolean modes, unites the later children and combines
 * that union with the first child via Path.op. Three Path fields are reset and reused on each
 * call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMerger implements PathContent, ContentAbsorber {
    private final List<PathContent> children = new ArrayList<>();
    private final MergePaths doc;
    private final String name;
    private final Path resultPath;
    private final Path tempPath = new Path();
    private final Path unionPath = new Path();

    public PathMerger(MergePaths mergePaths) {
        this.resultPath = new Path();
        // Path.op needs API level 19, so construction fails with IllegalStateException on older
        // platforms instead of later at draw time.
        if (Build.VERSION.SDK_INT >= 19) {
            this.name = mergePaths.name;
            this.doc = mergePaths;
            return;
        }
        throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }

    @Override
    public final void absorbContent(ListIterator<Content> listIterator) {
        // Walks backward until the iterator has just returned this merger, so only contents placed
        // before it are taken.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            Content previous = listIterator.previous();
            if (previous instanceof PathContent) {
                // Children are collected in reverse list order, so index 0 is the content directly
                // before the merger; removing them from the list keeps them from also being drawn
                // on their own.
                this.children.add((PathContent) previous);
                listIterator.remove();
            }
        }
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).setContents(list, list2);
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        // A hidden merge yields an empty path, not null.
        if (this.doc.hidden) {
            return this.resultPath;
        }
        switch (this.doc.mode) {
            case MERGE:
                for (int i = 0; i < this.children.size(); i++) {
                    this.resultPath.addPath(this.children.get(i).getPath());
                }
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE keeps what lies in the second operand but not in the first,
                // so the result is the union of the other children minus the first child.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Combines all children but the first into unionPath, the first into tempPath, then applies op.
    private void applyOp(Path.Op op) {
        this.unionPath.reset();
        this.tempPath.reset();
        // Stops at index 1 because the first child is handled separately below; reading from the
        // end restores the order the contents had in the original list.
        for (int i = this.children.size() - 1; i > 0; i--) {
            PathContent content = this.children.get(i);
            if (content instanceof ContentGroup) {
                ContentGroup group = (ContentGroup) content;
                List<PathContent> paths = group.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    TransformAnimation transform = group.transform;
                    Matrix matrix;
                    // Without an animated transform, the group's own matrix is reset to identity,
                    // so its paths are added untransformed.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        group.matrix.reset();
                        matrix = group.matrix;
                    }
                    path.transform(matrix);
                    this.unionPath.addPath(path);
                }
            } else {
                this.unionPath.addPath(content.getPath());
            }
        }
        // With no children this throws IndexOutOfBoundsException, so the boolean modes need at
        // least one absorbed path.
        PathContent first = this.children.get(0);
        if (first instanceof ContentGroup) {
            ContentGroup firstGroup = (ContentGroup) first;
            List<PathContent> firstPaths = firstGroup.getPathList();
            for (int i = 0; i < firstPaths.size(); i++) {
                Path path = firstPaths.get(i).getPath();
                TransformAnimation transform = firstGroup.transform;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    firstGroup.matrix.reset();
                    matrix = firstGroup.matrix;
                }
                path.transform(matrix);
                this.tempPath.addPath(path);
            }
        } else {
            this.tempPath.set(first.getPath());
        }
        this.resultPath.op(this.tempPath, this.unionPath, op);
    }
}
