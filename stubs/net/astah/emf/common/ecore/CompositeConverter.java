// Stand-in for the host tool's type net.astah.emf.common.ecore.CompositeConverter: asks its converters in order.
package net.astah.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

public class CompositeConverter implements Converter {

    private final Converter[] converters;

    public CompositeConverter(Converter[] converters) {
        this.converters = converters;
    }

    /** The first non-null result, in array order. */
    public EObject convert(Object source) {
        for (Converter c : converters) {
            EObject target = c.convert(source);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    public void copyReferences() {
        for (Converter c : converters) {
            c.copyReferences();
        }
    }
}
