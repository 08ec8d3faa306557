package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UTemplateBinding;

import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.ITemplateBinding;

/**
 * テンプレートバインディングのラッパー
 * <p>
 * The bound element is the classifier made from the template; the template is the classifier
 * that owns the bound signature.
 */
public class TemplateBindingImpl extends AllowedModelElement implements ITemplateBinding {

    private UTemplateBinding binding;

    public TemplateBindingImpl(UTemplateBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public IClass getBoundElement() {
        return (IClass) ElementFactory.getInstance().wrapElement(binding.getBoundElement());
    }

    public IClass getTemplate() {
        return (IClass) ElementFactory.getInstance().wrapElement(binding.getSignature().getTemplate());
    }
}
