// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.GsnProfile: tells the GSN kind of an element by its stereotype.
package com.change_vision.astah.extension.gsn.model;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class GsnProfile {

    public static final String GOAL = "goal";
    public static final String STRATEGY = "strategy";
    public static final String SOLUTION = "solution";
    public static final String CONTEXT = "context";
    public static final String ASSUMPTION = "assumption";
    public static final String JUSTIFICATION = "justification";
    public static final String MODULE = "module";
    public static final String IN_CONTEXT_OF = "in_context_of";
    public static final String SUPPORTED_BY = "supported_by";

    public static boolean isGoal(Object o) { return is(o, GOAL); }

    public static boolean isStrategy(Object o) { return is(o, STRATEGY); }

    public static boolean isSolution(Object o) { return is(o, SOLUTION); }

    public static boolean isContext(Object o) { return is(o, CONTEXT); }

    public static boolean isAssumption(Object o) { return is(o, ASSUMPTION); }

    public static boolean isJustification(Object o) { return is(o, JUSTIFICATION); }

    public static boolean isModule(Object o) { return is(o, MODULE); }

    public static boolean isInContextOf(Object o) { return is(o, IN_CONTEXT_OF); }

    public static boolean isSupportedBy(Object o) { return is(o, SUPPORTED_BY); }

    /** False for null and for anything that is not a model element. */
    private static boolean is(Object o, String stereotype) {
        return o instanceof UModelElement && ((UModelElement) o).hasStereotype(stereotype);
    }
}
