// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.UseCases.UInclude: a relation the API wrappers recognise by its type.
package JP.co.esm.caddies.uml.BehavioralElements.UseCases;

public class UInclude extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {
}
