// Stand-in type JP.co.esm.caddies.jomt.jmodel.TerminationPresentation (new, for building sequence diagrams): a termination mark drawn for a message.
package JP.co.esm.caddies.jomt.jmodel;

public class TerminationPresentation extends RectPresentation implements ITerminationPresentation {
}
