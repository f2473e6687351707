/*
 * Parses a validation string of ';'-separated flows, each a '->'-separated chain of names, into a
 * ScreenFlowNode tree, and builds ValidationResult objects against that tree. Chains starting with
 * type P extend one shared root. Every other chain is a sub-flow: it is grafted under every node
 * whose type matches its first name, and this is repeated, with the maximum depth bounding how far
 * the tree grows. printTreeToGraph renders the tree as type-and-depth edges for the result.
 * Sub-flows depend on the root built by an earlier main-flow entry, since countNode walks the tree
 * from that root.
 */
package com.sysalio.connected.car.internal.dsl;

import java.util.ArrayList;

public class ScreenFlowTree {

   private ScreenFlowNode mRootNode;
   private final int mMaxDepth;

   public ScreenFlowTree(final String validationTree, final int maxDepth) {
      final String[] strings = validationTree.split(";");
      mMaxDepth = maxDepth;
      for (final String string : strings) {

         final String[] names = string.split("->");
         ScreenFlowNode start = null;

         boolean subFlow = false;
         boolean mainFlow = false;
         if (names != null && names.length > 0
                  && ScreenFlowNodeType.fromString(names[0]).equals(ScreenFlowNodeType.P)) {
            mainFlow = true;
            start =
                     ScreenFlowNode.put(names[0], null, ScreenFlowNodeType.fromString(names[0]));
            // Only the first main flow creates the root. Later main flows reuse it, so all main
            // chains merge into a single tree and their own first node is discarded.
            if (getRootNode() == null) {
               mRootNode = start;
            } else {
               start = getRootNode();
            }
         } else {
            subFlow = true;
         }

         if (mainFlow) {
            generateRootTree(start, names);
         } else if (subFlow) {
            // Grafting can create new nodes of the sub-flow's start type, so it is repeated until
            // the total node count stops changing. For example, 'A->A' applied under an A at depth
            // 2 adds an A at depth 3, then one at depth 4, and so on until the depth limit stops
            // it.
            int oldnumberOfNodes = 0;
            int newnumberOfNodes = -1;

            // repeat until no further nodes are appended
            while (oldnumberOfNodes != newnumberOfNodes) {
               oldnumberOfNodes = countNode(getRootNode());
               appendSubTrees(string);
               newnumberOfNodes = countNode(getRootNode());
            }
         }
      }
   }

   private ScreenFlowNode getRootNode() {
      return mRootNode;
   }

   private void generateRootTree(ScreenFlowNode start, final String[] names) {
      // the first name is the start node itself, so it is skipped
      ScreenFlowNode previous = null;
      for (final String string : names) {
         if (previous != null) {
            start = ScreenFlowNode.put(string, previous, ScreenFlowNodeType.fromString(string));
         }
         previous = start;
      }
   }

   private void appendSubTrees(final String string) {
      final String[] names = string.split("->");
      final ArrayList<ScreenFlowNode> nodes = new ArrayList<ScreenFlowNode>();
      findSubNodes(nodes, getRootNode(), ScreenFlowNodeType.fromString(names[0]));
      for (final ScreenFlowNode node : nodes) {
         appendSubTree(node, names);
      }
   }

   private void appendSubTree(ScreenFlowNode node, final String[] subFlow) {
      ScreenFlowNode start = null;
      for (int i = 1; i < subFlow.length; i++) {
         // Nothing is added once a node reaches mMaxDepth. start then keeps the current node, or
         // stays null if this happens on the first step, so the rest of the chain is skipped as
         // well.
         if (node != null && node.getDepth() < mMaxDepth) {
            start =
                     ScreenFlowNode.put(subFlow[i], node,
                              ScreenFlowNodeType.fromString(subFlow[i]));
         }
         node = start;
      }
   }

   private String printTreeToGraph() {
      return printTreeToGraph(getRootNode());
   }

   /**
    * Counts the node itself plus all of its descendants, recursively.
    */
   private int countNode(final ScreenFlowNode node) {
      int count = 0;
      for (int i = 0; i < node.getChildren().size(); i++) {
         count = countNode(node.getChildren().get(i)) + count;
      }
      count++;
      return count;
   }

   private void findSubNodes(final ArrayList<ScreenFlowNode> nodes, final ScreenFlowNode node,
            final ScreenFlowNodeType name) {

      if (isNodetype(node, name) && !nodes.contains(node)) {
         nodes.add(node);
      }
      for (final ScreenFlowNode n : node.getChildren()) {
         findSubNodes(nodes, n, name);
      }
   }

   private String printTreeToGraph(final ScreenFlowNode node) {
      String s = "";
      for (int i = 0; i < node.getChildren().size(); i++) {
         s = s + printSubNode(node, node.getChildren().get(i));
      }
      return s;
   }

   /**
    * Emits the edges below subNode first, then the edge from node to subNode. Each end of an edge
    * is written as the node type followed by its depth, and each edge ends with ";" and a newline.
    */
   private String printSubNode(final ScreenFlowNode node, final ScreenFlowNode subNode) {
      String s = "";
      for (int i = 0; i < subNode.getChildren().size(); i++) {
         s = s + printSubNode(subNode, subNode.getChildren().get(i));
      }
      s +=
               "" + node.getNodeType() + node.getDepth() + " -> " + subNode.getNodeType()
                        + subNode.getDepth() + ";\n";
      return s;
   }

   private boolean isNodetype(final ScreenFlowNode node, final ScreenFlowNodeType name) {
      return node.getNodeType().equals(name);
   }

   public ValidationResult validate(final String validString) {
      return new ValidationResult(validString, getRootNode(), printTreeToGraph());
   }
}
