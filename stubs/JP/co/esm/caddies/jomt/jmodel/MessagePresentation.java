// Stand-in type JP.co.esm.caddies.jomt.jmodel.MessagePresentation (new, for building sequence diagrams): a message arrow.
package JP.co.esm.caddies.jomt.jmodel;

public class MessagePresentation extends BinaryRelationPresentation implements IMessagePresentation {
}
