// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaborationDiagram: a communication diagram (UCollaboration.setDiagram).
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

public class UCollaborationDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {
}
