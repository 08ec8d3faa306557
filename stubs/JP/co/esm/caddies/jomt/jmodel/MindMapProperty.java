// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.MindMapProperty: the global mind-map settings, created on first use.
package JP.co.esm.caddies.jomt.jmodel;

public class MindMapProperty {

    private static MindMapProperty instance;

    public static synchronized MindMapProperty getInstance() {
        if (instance == null) {
            instance = new MindMapProperty();
        }
        return instance;
    }
}
