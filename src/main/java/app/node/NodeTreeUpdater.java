/*
 * Walks a layout node tree depth first. For each node that is idle with no measure or layout
 * pending, it delivers onPositioned to the modifier nodes whose kind set includes bit 0x100.
 * Delegating modifier nodes are unwrapped along the way: a lone matching delegate is followed in
 * place, while several are pushed onto a stack and handled in turn. Each visited node then has its
 * G flag cleared, and its children are processed recursively.
 */
package app.node;

import app.collection.ObjectVector;
import app.modifier.ModifierNode;

public final class NodeTreeUpdater {
    public androidx.compose.ui.node.a_2[] nodes;

    public final ObjectVector pendingUpdates = new ObjectVector(new androidx.compose.ui.node.a_2[16]);

    // Notifies the position-aware modifier nodes of an idle, placed node, then recurses into its children.
    public static void updateNodeTree(androidx.compose.ui.node.a_2 anc) {
        MapUtils layoutState = anc.z;
        // Any of these conditions skips the modifier walk for this node only; the flag reset and
        // the child recursion below still run.
        if (layoutState.state != LayoutState.Idle
                || layoutState.measurePending
                || layoutState.layoutPending
                || anc.H
                || !anc.D()) {
        } else {
            ModifierNode root = anc.y.e;
            // 0x100 is 256, the same kind number passed to requireCoordinator below.
            int mask = 0x100;
            // Skips the chain walk entirely when the head's aggregate kinds lack the bit.
            if ((root.aggregateKindSet & mask) != 0) {
                for (;
                        root != null;
                        root = root.next) {
                    if ((root.kindSet & mask) != 0) {
                        ModifierNode child = root;
                        // Stack of matching delegates still to visit; it is created only when a
                        // delegating node has two or more of them.
                        ObjectVector lastLeaf = null;

                        while (true) {
                            if (child == null) {
                                break;
                            }

                            if (child instanceof PositionAwareNode) {
                                PositionAwareNode inType = (PositionAwareNode) child;
                                inType.onPositioned(NodeUtils.requireCoordinator(inType, 256));
                            } else if ((child.kindSet & mask) != 0 && child instanceof DelegatingNode) {
                                // Counts matching delegates. With exactly one, child becomes that
                                // delegate and the loop continues without using the stack. With
                                // two or more, the first is moved from child onto the stack and
                                // the rest follow it: for delegates A (matching), B (not matching)
                                // and C (matching), A and C are stacked and B is skipped.
                                int childOwn = 0;

                                for (ModifierNode delegate = ((DelegatingNode) child).delegate;
                                        delegate != null;
                                        delegate = delegate.next) {
                                    if ((delegate.kindSet & mask) == 0) {
                                        continue;
                                    }

                                    ++childOwn;
                                    if (childOwn == 1) {
                                        child = delegate;
                                    } else {
                                        if (lastLeaf == null)
                                            lastLeaf = new ObjectVector(new ModifierNode[16]);

                                        if (child != null) {
                                            lastLeaf.add(child);
                                            child = null;
                                        }

                                        lastLeaf.add(delegate);
                                    }
                                }

                                if (childOwn == 1)
                                    continue;
                            }

                            // Takes the next stacked node; the inner loop ends once child comes
                            // back null.
                            child = NodeUtils.pop(lastLeaf);
                        }
                    }

                    // Ends the chain walk once no later node carries the bit.
                    if ((root.aggregateKindSet & mask) == 0) {
                        break;
                    }
                }
            }
        }

        // Cleared for every node reached, whether or not its modifiers were notified.
        anc.G = false;

        ObjectVector h = anc.u();
        int size = h.size;
        if (size > 0) {
            Object[] content = h.content;
            int i = 0;
            do {
                // Recursion depth follows tree depth, so a very deep tree uses a matching amount
                // of Java stack.
                updateNodeTree((androidx.compose.ui.node.a_2) content[i]);
                ++i;
            } while (i < size);
        }
    }
}
