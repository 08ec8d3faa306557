/*
 * Wraps a UML classifier as a requirement whose ID and text live in the tagged values
 * "jude.require.id" and "jude.require.text". The getters read the tag body and return an empty
 * string when the tag is absent. The setters require an open transaction, check their argument and
 * write through the classifier's SimpleClassifier view.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.SimpleUML.SimpleClassifier;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IRequirement;

/**
 * RequirementWrapper
 */
public class RequirementElement extends ClassifierAdapter
        implements IRequirement {

    public RequirementElement(UClassifier raw) {
        super(raw);
        // Sets the inherited classifier field, which both the tagged-value lookups and the
        // SimpleUML writes read.
        classifier = raw;
    }

    public String getRequirementID() {

        UTaggedValue tv = JP.co.esm.caddies.jomt.jmodel.TaggedValueUtil.getTaggedValue(
                classifier, "jude.require.id");
        if (tv == null) {
            return "";
        }
        return tv.getValue().getBody();
    }

    public String getRequirementText() {
        UTaggedValue tv =
                JP.co.esm.caddies.jomt.jmodel.TaggedValueUtil.getTaggedValue(classifier, "jude.require.text");
        if (tv == null) {
            return "";
        }
        return tv.getValue().getBody();
    }

    public void setRequirementID(String id) throws InvalidEditingException {
        // The transaction check runs before the argument is validated.
        checkTransaction();
        // A null ID, or one that isInvalidString rejects, throws parameterError and nothing is
        // written.
        if (id == null || isInvalidString(id)) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        SimpleClassifier sc = (SimpleClassifier) SimpleUmlUtil.getSimpleUml(classifier);
        sc.setTaggedValue("jude.require.id", id);
    }

    public void setRequirementText(String text) throws InvalidEditingException {
        checkTransaction();
        // Unlike the ID, the text skips the isInvalidString check and only null is rejected. Its
        // newline codes go through replaceNewLineCodes before it is stored.
        if (text == null) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        String value = JomtUtilities.replaceNewLineCodes(text);
        SimpleClassifier sc = (SimpleClassifier) SimpleUmlUtil.getSimpleUml(classifier);
        sc.setTaggedValue("jude.require.text", value);
    }

}
