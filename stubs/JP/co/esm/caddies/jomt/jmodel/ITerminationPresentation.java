// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ITerminationPresentation: marks a termination drawn for a message.
package JP.co.esm.caddies.jomt.jmodel;

public interface ITerminationPresentation extends IJomtPresentation {
}
