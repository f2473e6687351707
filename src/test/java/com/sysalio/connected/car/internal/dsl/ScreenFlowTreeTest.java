/*
 * Tests ScreenFlowTree, which is built from a flow specification and a maximum depth. Its validate
 * method returns the validity, the error messages, the flows with their subflows spliced in, and a
 * graph text that numbers nodes by depth.
 */
package com.sysalio.connected.car.internal.dsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ScreenFlowTreeTest {

    /** Player, then a list, then a detail; a popup may follow any detail; at most 5 levels. */
    private final ScreenFlowTree tree = new ScreenFlowTree("P->L->D;D->POP", 5);

    @Test
    public void acceptsAFlowThatTheTreeAllowsWithItsSubflowsSplicedIn() {
        // The subflow "D->POP" is attached to the main flow's D, which gives the single flow
        // "P->L->D->POP;". In the graph text, D is at depth 3 and POP at depth 4.
        ValidationResult result = tree.validate("P->L->D;D->POP");

        assertTrue(result.getValidationErrorMessages().toString(), result.isValid());
        assertEquals(Arrays.asList("P->L->D->POP;"), result.getScreenFlowGraphs());
        assertTrue(result.getValidationGraph().contains("D3 -> POP4;"));
    }

    @Test
    public void rejectsAStepTheTreeDoesNotAllow() {
        // After P the tree allows only L, so D is reported as the invalid node, and the message
        // repeats the whole node list.
        ValidationResult result = tree.validate("P->D");

        assertFalse(result.isValid());
        assertEquals(Collections.singletonList("Error in node list: P->D; -> Node \"D\" is not valid"),
                result.getValidationErrorMessages());
    }

    @Test
    public void rejectsASubflowWithoutAMainFlowAndStopsSubflowsAtTheMaximumDepth() {
        assertFalse(tree.validate("L->D").isValid());

        // With a depth of 3, the levels P, L and D use up every level, which leaves no level for
        // POP.
        ValidationResult tooDeep = new ScreenFlowTree("P->L->D;D->POP", 3).validate("P->L->D->POP");
        assertFalse(tooDeep.isValid());
    }
}
