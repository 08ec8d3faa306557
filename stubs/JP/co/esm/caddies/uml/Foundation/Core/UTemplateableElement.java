// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UTemplateableElement: marker of elements with templates.
package JP.co.esm.caddies.uml.Foundation.Core;

public interface UTemplateableElement {
}
