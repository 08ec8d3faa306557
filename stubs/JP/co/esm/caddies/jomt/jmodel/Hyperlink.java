// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.Hyperlink: a hyperlink of an element ("file", "url" or "model").
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class Hyperlink {

    private final String type;
    private final String name;
    private final String path;
    private final String comment;
    UModelElement owner;

    public Hyperlink(String type, String name, String path, String comment) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.comment = comment;
    }

    public String getType() { return type; }

    public String getName() { return name; }

    public String getPath() { return path; }

    public String getComment() { return comment; }

    /** The element the link is attached to (set by HyperlinkModelUtil.addHyperlink). */
    public UModelElement getOwner() { return owner; }
}
