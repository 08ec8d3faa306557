// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UComment: a note body and the elements it annotates.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UComment extends UModelElement {

    private final List annotatedElement = new ArrayList<>();
    private String body = "";

    public String getBody() { return body; }

    public void setBody(String s) { body = s; }

    public List getAnnotatedElement() { return annotatedElement; }

    /** Annotates e; e.getAnnotatedElementInv() gets this comment. */
    public void addAnnotatedElement(UModelElement e) { annotatedElement.add(e); e.getAnnotatedElementInv().add(this); }
}
