/*
 * Presents an internal template parameter as an API classifier template parameter; its owner, tags
 * and stereotypes come from AllowedModelElement.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UTemplateParameter;

import com.change_vision.jude.api.inf.model.IClassifierTemplateParameter;

/**
 * テンプレートパラメータのラッパー
 */
public class ClassifierTemplateParameterImpl extends AllowedModelElement implements IClassifierTemplateParameter {

    public ClassifierTemplateParameterImpl(UTemplateParameter element) {
        super(element);
    }
}
