/*
 * Builds nodes of a screen-flow tree in which each node registers itself with its parent when it
 * is constructed and records its depth, with the root at depth 1. A node's identity is the pair of
 * node type and depth, and its name plays no part. Because of that, put reuses an existing child
 * with the same type rather than adding a second one, so a parent never holds two children of one
 * type.
 */
package com.sysalio.connected.car.internal.dsl;

import java.util.ArrayList;

/** Tree Element with reference to another branches */
public class ScreenFlowNode {

   private final ArrayList<ScreenFlowNode> children = new ArrayList<ScreenFlowNode>();

   private final ScreenFlowNodeType mNodeType;
   private final int mDepth;

   private final String mName;

   private ScreenFlowNode(final String name, final ScreenFlowNode parent,
            final ScreenFlowNodeType nodeType) {

      mName = name;
      mNodeType = nodeType;

      if (parent != null) {
         mDepth = parent.getDepth() + 1;
         parent.addChildren(this);
      } else {
         mDepth = 1;
      }
   }

   /**
    * When the parent already held an equal child, the new instance was never added, because
    * addChildren skipped it; the existing child is returned in its place.
    */
   public static ScreenFlowNode put(final String string, final ScreenFlowNode parent,
            final ScreenFlowNodeType nodeType) {

      ScreenFlowNode current;
      current = new ScreenFlowNode(string, parent, nodeType);

      if (parent != null && parent.getChildren().contains(current)) {
         current = parent.getChildren().get(parent.getChildren().indexOf(current));
      }

      return current;
   }

   private void addChildren(final ScreenFlowNode node) {
      if (!children.contains(node)) {
         children.add(node);
      }
   }

   public ScreenFlowNodeType getNodeType() {
      return mNodeType;
   }

   public int getDepth() {
      return mDepth;
   }

   public String getName() {
      return mName;
   }

   public ArrayList<ScreenFlowNode> getChildren() {
      return children;
   }

   @Override
   public boolean equals(final Object object) {
      boolean equal = false;
      if (object instanceof ScreenFlowNode) {
         final ScreenFlowNode node = (ScreenFlowNode) object;

         if ((node.getNodeType().equals(mNodeType)) && (node.getDepth() == mDepth)) {
            equal = true;
         }
      }
      return equal;
   }
}
