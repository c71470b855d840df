package o;

import android.view.View;

import java.util.ArrayList;

/**
 * Walks a chain of linked widgets along one axis and gathers its counts,
 * sizes, weights and end nodes.
 */
public final class checkEnvironment {
    /**
     * The widget the chain starts from
     */
    protected fromJson root;

    /**
     * Axis of the chain
     */
    private int index;

    /**
     * When set on axis 0, the last node is reported as the output node
     */
    private boolean reversed;

    /**
     * Sum of the positive weights of match-constraint widgets
     */
    protected float totalWeight = 0.0F;

    /**
     * Number of match-constraint widgets in this chain
     */
    protected int countA;

    private int sumA;

    /**
     * Sum of the fixed sizes and margins of visible widgets, without the
     * outer margins of the chain
     */
    private int weightSum;

    private int nodeCount;

    /**
     * The first visible widget in this chain
     */
    protected fromJson firstNode;

    /**
     * The last visible widget in this chain
     */
    protected  fromJson lastVisited;

    /**
     * The first match-constraint widget in this chain
     */
    protected fromJson firstMarked;

    /**
     * The last match-constraint widget in this chain
     */
    protected fromJson tailNode;

    protected fromJson resultNode;

    protected fromJson outputNode;

    /**
     * True when weights of both signs were seen
     */
    protected boolean resultFlag;

    /**
     * Number of widgets visited by compute()
     */
    protected int iterations;

    private boolean hasPositive;

    protected boolean hasNegative;

    private boolean isSequential;

    private boolean flagged;

    // store the weighted views
    protected ArrayList<fromJson> collected;

    public checkEnvironment(fromJson root, int i, boolean weighted) {
        this.root = root;
        this.index = i;
        this.reversed = weighted;
    }

    boolean forced;

    // Walks the chain and gathers its counts, sizes and end nodes.
    final void compute() {
        int dimensionIndex = index * 2;
        fromJson current = root;
        boolean end = false;
        fromJson visited = root;  // skip first iteration
        isSequential = true;
        while (end == false) {
            iterations++;
            // reset the next/previous pointers
            current.getActivityResultRegistry[index] = null;
            current.ParcelableVolumeInfo[index] = null;

            if (current.getFullyDrawnReporter() != View.GONE) {
                nodeCount ++;

                // widgets that are not match-constraint add their size
                if (current.getDimensionBehaviour(index) != fromJson.RemoteActionCompatParcelizer.MATCH_CONSTRAINT) {
                    weightSum += current.IconCompatParcelizer(index);
                }
                // always add margins
                weightSum += (current.ResultReceiver[dimensionIndex].RemoteActionCompatParcelizer() + current.ResultReceiver[dimensionIndex + 1].RemoteActionCompatParcelizer());
                sumA += (current.ResultReceiver[dimensionIndex].RemoteActionCompatParcelizer() + current.ResultReceiver[dimensionIndex + 1].RemoteActionCompatParcelizer());

                if (firstNode == null) {
                    firstNode = current;
                }
                lastVisited = current;
                // match-constraint widgets
                if (current.dimensionBehaviours[index] == fromJson.RemoteActionCompatParcelizer.MATCH_CONSTRAINT) {
                    if (current.getDefaultViewModelProviderFactory[index] == 0 ||
                            current.getDefaultViewModelProviderFactory[index] == 3 ||
                            current.getDefaultViewModelProviderFactory[index] == 2) {
                        countA++;
                        float weight = current.getLifecycle[index];
                        if (weight > 0) {
                            totalWeight += current.getLifecycle[index];
                        }

                        if (current.getFullyDrawnReporter() != View.GONE
                                && current.dimensionBehaviours[index] == fromJson.RemoteActionCompatParcelizer.MATCH_CONSTRAINT
                                && (current.getDefaultViewModelProviderFactory[index] == 0
                                || current.getDefaultViewModelProviderFactory[index] == 3)) {
                            if (weight < 0) {
                                hasNegative = true;
                            } else {
                                hasPositive = true;
                            }
                            if (collected == null) {
                                collected = new ArrayList<fromJson>();
                            }
                            collected.add(current);
                        }
                        if (firstMarked == null) {
                            firstMarked = current;
                        }
                        if (tailNode != null) {
                            tailNode.ParcelableVolumeInfo[index] = current;
                        }
                        tailNode = current;
                    }
                    if (index == 0) {
                        if (current.addMenuProvider == 0) {
                            if (current.addOnMultiWindowModeChangedListener != 0 || current.initViewTreeOwners != 0) {
                                isSequential = false;
                            }
                        } else {
                            isSequential = false;
                        }
                    } else {
                        if (current.createFullyDrawnExecutor != 0 || current.addOnConfigurationChangedListener != 0 || current.addContentView != 0) {
                            isSequential = false;
                        }
                    }
                    if (current.dimensionRatio != 0) {
                        isSequential = false;
                        flagged = true;

                    }
                }

            }

            if (visited != current) {
                visited.getActivityResultRegistry[index] = current;
            }
            visited = current;
            checkAppToken next = current.ResultReceiver[dimensionIndex + 1].MediaDescriptionCompat;
            if (next != null) {
                fromJson target = next.owner;
                if (target.ResultReceiver[dimensionIndex].MediaDescriptionCompat != null && target.ResultReceiver[dimensionIndex].MediaDescriptionCompat.owner == current) {
                    current = target;
                } else {
                    end = true;
                }
            } else {
                end = true;
            }
        }

        // let's remove margins on the ends
        if (firstNode != null) {
            weightSum -= firstNode.ResultReceiver[dimensionIndex].RemoteActionCompatParcelizer();
        }
        if (lastVisited != null) {
            weightSum -= lastVisited.ResultReceiver[dimensionIndex + 1].RemoteActionCompatParcelizer();
        }

        // remember the last node of the chain
        resultNode = current;
        if (index == 0 && reversed) {
            outputNode = current;
        } else {
            outputNode = root;
        }

        // set when weights of both signs were seen
        resultFlag = hasPositive && hasNegative ? true : false;
    }
}
