/*
 * Presents an internal connector as an API connector, keeping a second reference typed as
 * UConnector in a protected field that subclasses such as ItemFlow can use.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UConnector;

import com.change_vision.jude.api.inf.model.IConnector;

/**
 * コネクタのラッパー
 * <p>
 * Item flows derive from it.
 */
public class ConnectorAdapter extends NamedModelElement implements IConnector {

    /** ラップしているコネクタ */
    protected UConnector connector;

    public ConnectorAdapter(UConnector connector) {
        super(connector);
        this.connector = connector;
    }
}
