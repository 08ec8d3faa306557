// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.af: classifier kind tests (actor, entity, boundary, control, interface) by class or stereotype.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UInterface;

public class af {

    public static boolean s(UClassifier c) { return c instanceof UActor || c.hasStereotype("actor"); }

    public static boolean v(UClassifier c) { return c.hasStereotype("entity"); }

    public static boolean u(UClassifier c) { return c.hasStereotype("boundary"); }

    public static boolean t(UClassifier c) { return c.hasStereotype("control"); }

    public static boolean c(UClassifier c) { return c instanceof UInterface || c.hasStereotype("interface"); }
}
