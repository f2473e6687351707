/*
 * Checks an input screen flow against a tree built from the validation rules. The constructor
 * splits the input into main flows, which start with type P, and sub-flows. It splices each
 * sub-flow onto every main flow that contains the sub-flow's first name, stores the resulting
 * chains, and then walks each chain down the tree. The result is valid only when every sub-flow
 * was attached to some main flow and every chain stayed inside the tree.
 */
package com.sysalio.connected.car.internal.dsl;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult {

   private boolean mIsValid;

   private final ArrayList<String> mErrorMessages = new ArrayList<String>();
   private final ArrayList<String> mScreenFlow = new ArrayList<String>();
   private final ScreenFlowNode mvalidationTreeRootNode;
   private final String mValidationGraph;

   public ValidationResult(final String inputScreenFlow, final ScreenFlowNode rootNode,
            final String graph) {

      mvalidationTreeRootNode = rootNode;
      mValidationGraph = graph;

      final ArrayList<String> mainFlowList = new ArrayList<String>();
      final ArrayList<String> subFlowList = new ArrayList<String>();
      final ArrayList<String> notFlowList = new ArrayList<String>();

      for (final String string : inputScreenFlow.split(";")) {
         if (ScreenFlowNodeType.fromString(string).equals(ScreenFlowNodeType.P)) {
            mainFlowList.add(string);
         } else {
            subFlowList.add(string);
         }
      }

      for (final String string : mainFlowList) {
         for (final String subString : subFlowList) {
            // subChainNodes cuts the main flow at the last occurrence of the sub-flow's start name
            // and appends the sub-flow. For example, 'P->A->B' with 'B->C' has its last 'B' at
            // index 6; cutting 2 characters before it keeps 'P->A', which gives 'P->A->B->C'.
            if (string.contains(getFristNodeNameOFGraph(subString))) {
               addScreenFlow(subChainNodes(string, subString));
               if (!notFlowList.contains(subString)) {
                  notFlowList.add(subString);
               }
            }
         }
      }

      // Plain main flows are added after the spliced chains, so addScreenFlow drops any main flow
      // that is already contained in a longer chain.
      for (final String string : mainFlowList) {
         addScreenFlow(string);
      }

      subFlowList.removeAll(notFlowList);
      for (final String string : subFlowList) {
         System.err.println("\nNo root dependency found for : " + string);
      }
      final ArrayList<String> errorMessages = validateNodeGraph(getScreenFlowGraphs());
      addError(errorMessages);

      if (subFlowList.isEmpty() && errorMessages.isEmpty()) {
         setValid(true);
      }
   }

   public boolean isValid() {
      return mIsValid;
   }

   private void setValid(final boolean mIsValid) {
      this.mIsValid = mIsValid;
   }

   private void addError(final String errorMessages) {
      if (!mErrorMessages.contains(errorMessages)) {
         mErrorMessages.add(errorMessages);
      }
   }

   private void addError(final ArrayList<String> errorSteps) {
      mErrorMessages.addAll(errorSteps);
   }

   public List<String> getValidationErrorMessages() {
      return mErrorMessages;
   }

   public ArrayList<String> getScreenFlowGraphs() {
      return mScreenFlow;
   }

   private void addScreenFlow(final String flowstep) {

      // Spaces are stripped and ';' is appended. A step is therefore skipped when it equals a
      // stored chain or is a substring of one; for example, 'P->A' is skipped once 'P->A->B;' is
      // stored.
      final String strippedStep = flowstep.replace(" ", "");
      if (!mScreenFlow.contains(strippedStep + ";")) {

         boolean addToList = false;

         for (final String string : mScreenFlow) {
            addToList = string.contains(strippedStep) ? true : addToList;
         }

         if (!addToList) {
            mScreenFlow.add(strippedStep + ";");
         }
      }
   }

   public String getValidationGraph() {
      return mValidationGraph;
   }

   private ArrayList<String> validateNodeGraph(final ArrayList<String> graphs) {

      final ArrayList<String> errors = new ArrayList<String>();
      for (final String string : graphs) {
         final String[] nodes = string.replace(";", "").split("->");
         // The first name is taken as the root and is not checked. Each later name must match the
         // type of a child of the current node. Children are unique per type, so at most one child
         // matches, and the walk descends into it.
         ScreenFlowNode node = mvalidationTreeRootNode;
         boolean isValidNode = false;
         for (int i = 1; i < nodes.length; i++) {
            isValidNode = false;
            for (final ScreenFlowNode subNode : node.getChildren()) {
               if (subNode.getNodeType().equals(ScreenFlowNodeType.fromString(nodes[i]))) {
                  isValidNode = true;
                  node = subNode;
               }
            }
            // Only the first invalid name in a chain is reported, because the walk stops at the
            // first name with no matching child.
            if (isValidNode == false) {
               errors.add("Error in node list: " + string + " -> Node \"" + nodes[i]
                        + "\" is not valid");
               break;
            }
         }
      }
      return errors;
   }

   private String getFristNodeNameOFGraph(final String string) {
      return string.substring(0, string.indexOf("->")).trim();
   }

   private String subChainNodes(final String string, final String subString) {
      final String firstName = getFristNodeNameOFGraph(subString);
      return string.substring(0, string.lastIndexOf(firstName) - "->".length()) + "->"
               + subString;
   }

}
