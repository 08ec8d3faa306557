/*
 * Exposes a UML attribute link as an ISlot, reading and writing its value through the link's
 * SimpleAttributeLink view. Reads turn the linked instance's name into text, while writes hand the
 * string straight to that view.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UName;
import JP.co.esm.caddies.uml.SimpleUML.SimpleAttributeLink;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.ISlot;

/**
 * AttributeSlotWrapper<br>
 *
 */
public class AttributeSlot extends NamedModelElement
        implements ISlot {

    /**
     * This is the raw link the wrapper was built from, and every method reaches the model through
     * it.
     */
    private UAttributeLink attributeLink;

    public AttributeSlot(UAttributeLink attributeLink) {
        super(attributeLink);
        this.attributeLink = attributeLink;
    }

    public void setValue(String value) {
        SimpleAttributeLink simpleAttributeLink = getSimpleAttributeLink();
        simpleAttributeLink.setValue(value);
    }

    public String getValue() {
        SimpleAttributeLink simpleAttributeLink = getSimpleAttributeLink();
        // The value is held as a UInstance, not as text. A missing instance and an instance
        // without a name both read as an empty string, so callers never get null here.
        UInstance instance = simpleAttributeLink.getValue();
        if (instance == null) {
            return "";
        }
        UName name = instance.getName();
        if (name == null) {
            return "";
        }
        return name.toString();
    }

    /**
     * The wrapper is looked up through ElementFactory and cast to IAttribute.
     */
    public IAttribute getDefiningAttribute() {
        return (IAttribute) ElementFactory.getInstance()
                .wrapElement(attributeLink.getAttribute());
    }

    private SimpleAttributeLink getSimpleAttributeLink() {
        return (SimpleAttributeLink) SimpleUmlUtil.getSimpleUml(attributeLink);
    }
}
